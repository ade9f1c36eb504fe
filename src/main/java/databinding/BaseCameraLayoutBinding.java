package databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dj.android.recorder.base.R;
import com.dj.android.recorder.base.util.CameraVM;

/**
 * Binding of base_camera_layout. Its one variable, vm (id 3), binds no view; CameraAct observes the
 * view model itself.
 */
public class BaseCameraLayoutBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View closeButton;
    public final TextView flashButton;
    public final View captureButton;
    public final RelativeLayout cameraContainer;
    public final SurfaceView surfaceView;
    public CameraVM mVm;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.bcl_back_bt, 1);
        sViewsWithIds.put(R.id.bcl_flash_tv, 2);
        sViewsWithIds.put(R.id.bcL_camera_ok, 3);
        sViewsWithIds.put(R.id.camera_root, 4);
        sViewsWithIds.put(R.id.camera_sv, 5);
    }

    public BaseCameraLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public BaseCameraLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.closeButton = (View) bindings[1];
        this.flashButton = (TextView) bindings[2];
        this.captureButton = (View) bindings[3];
        this.cameraContainer = (RelativeLayout) bindings[4];
        this.surfaceView = (SurfaceView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setVm(CameraVM vm) {
        this.mVm = vm;
        notifyPropertyChanged(3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 3) {
            setVm((CameraVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}

/*
 * Serializable photo record with ids, file path, name and creation data; the companion also
 * exposes a table name and a position key.
 */
package app.photo

import java.io.Serializable

class PhotoDto : Serializable{

    var id: Long = 0
    var filePath: String? = null
    var fileName: String? = null
    var createPerson: Long = 0
    var earnestId: Long = 0
    var createTime: Long = 0

    constructor()

    /**
     * Sets only filePath, so the numeric fields stay 0 and fileName stays null.
     */
    constructor(filePath: String) {
        this.filePath = filePath
    }

    companion object {

        private const val TABLE_NAME = "dto_photo"
        const val POSITION_KEY = "dto_photo_position"

        fun getTableName(): String {
            return TABLE_NAME
        }

        fun getPositionKey(): String {
            return POSITION_KEY
        }
    }


}

/*
 * Wraps a single required Long id, which cannot be null.
 */
package com.dj.android.recorder.entity

data class SaveResponseDTO(
    val id:Long
)

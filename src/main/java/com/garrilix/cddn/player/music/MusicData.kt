/*
 * Value type holding a track's name, audio URL and cover URL.
 */
package com.garrilix.cddn.player.music

import java.io.Serializable

data class MusicData(
    val musicName:String,
    val musicUrl:String,
    val imageUrl:String
):Serializable

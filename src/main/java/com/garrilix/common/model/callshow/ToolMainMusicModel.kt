/*
 * Holds a JSON response parsed through Gson: an envelope with a numeric code, a message and a
 * result that carries three lists of nested entries. Each JSON key is bound to a property by its
 * SerializedName annotation, so property names may differ from keys. Every property has a default,
 * which gives each class a no-argument constructor and leaves absent keys as empty strings, zero,
 * false or empty lists.
 */
package com.garrilix.common.model.callshow

import com.google.gson.annotations.SerializedName

/**
 * A missing result key yields an empty Result rather than null.
 */
data class ToolMainMusicModel(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("result")
    var result: Result = Result()
) {
    /**
     * Each list defaults to empty, so callers can iterate it without a null check when its key is
     * absent.
     */
    data class Result(
        @SerializedName("img_list")
        var imgList: List<Img> = listOf(),
        @SerializedName("jing_xuan")
        var jingXuan: List<JingXuan> = listOf(),
        @SerializedName("lunbo")
        var lunbo: List<Lunbo> = listOf()
    ) {
        /**
         * Pairs an image string with its text; both default to empty.
         */
        data class Img(
            @SerializedName("img")
            var img: String = "",
            @SerializedName("text")
            var text: String = ""
        )

        /**
         * The last property binds the JSON key "0" to x0, read as a boolean, and num is the only
         * numeric field here.
         */
        data class JingXuan(
            @SerializedName("desc")
            var desc: String = "",
            @SerializedName("detimg")
            var detimg: String = "",
            @SerializedName("id")
            var id: String = "",
            @SerializedName("intro")
            var intro: String = "",
            @SerializedName("num")
            var num: Int = 0,
            @SerializedName("name")
            var name: String = "",
            @SerializedName("simg")
            var simg: String = "",
            @SerializedName("targetid")
            var targetid: String = "",
            @SerializedName("type")
            var type: String = "",
            @SerializedName("0")
            var x0: Boolean = false
        )

        /**
         * Shares the id, name, simg, targetid and type keys with JingXuan but lacks its other
         * fields.
         */
        data class Lunbo(
            @SerializedName("id")
            var id: String = "",
            @SerializedName("name")
            var name: String = "",
            @SerializedName("simg")
            var simg: String = "",
            @SerializedName("targetid")
            var targetid: String = "",
            @SerializedName("type")
            var type: String = ""
        )
    }
}

package com.garrilix.common.event

/** A reward video of [type] played at [position] was watched. */
class AnswerSignEvent(val type: Int, val position: String?)

/** Where a reward video is played. */
object AdPosition {
    const val ANSWER_SIGN_IN = "answer_sign_in"
}

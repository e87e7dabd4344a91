package com.garrilix.answer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garrilix.answer.R

/** The idiom quiz; this build has no questions for it, so it shows its title. */
class AnswerIdiomNewFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { setText(R.string.answer_idiom_title) }
}

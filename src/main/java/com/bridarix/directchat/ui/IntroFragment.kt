/*
 * Runs the first-start intro as a pager of step pages with a Next button. Next moves one page
 * forward until the last page, where it hands over to MainActivity.showMain, which records the
 * intro as done and replaces this fragment with the Chat screen.
 */
package com.bridarix.directchat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bridarix.directchat.MainActivity
import com.bridarix.directchat.R
import com.bridarix.directchat.databinding.FragmentStepThreeBinding
import com.bridarix.directchat.databinding.FragmentStepTwoBinding

/** The intro's pages, one step each; Next turns the page and, on the last, leaves the intro. */
class IntroFragment : Fragment(R.layout.fragment_intro) {
    /**
     * Constructor references, so the pager makes a new page fragment for each position it creates;
     * two entries give two pages.
     */
    private val steps = listOf(::StepTwoFragment, ::StepThreeFragment)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val pager = ViewCompat.requireViewById<ViewPager2>(view, R.id.pager)
        // The pages belong to this fragment's child fragments, so they go away with the intro.
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = steps.size

            override fun createFragment(position: Int) = steps[position]()
        }
        ViewCompat.requireViewById<View>(view, R.id.next).setOnClickListener {
            // With two steps, lastIndex is 1. On page 0, Next moves to page 1; on page 1 it ends
            // the intro. The cast holds only while MainActivity hosts this fragment.
            if (pager.currentItem < steps.lastIndex) {
                pager.currentItem += 1
            } else {
                (requireActivity() as MainActivity).showMain()
            }
        }
    }
}

/**
 * Only inflates its step layout and has no behavior of its own.
 */
class StepTwoFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentStepTwoBinding.inflate(inflater, container, false).root
}

class StepThreeFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentStepThreeBinding.inflate(inflater, container, false).root
}

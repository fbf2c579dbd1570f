/*
 * Inflates the COD reports layout through its generated view binding and returns the binding's
 * root as the fragment's view.
 */
package com.alnotro.yottopartner.uis.fragment.codreports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alnotro.yottopartner.databinding.FragmentCodReportsBinding

class CodReportsFragment : Fragment() {
    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCodReportsBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container, so no parent is used at inflation time.
        binding = FragmentCodReportsBinding.inflate(inflater)
        return binding.root
    }

}

/*
 * Shows the person held in MainViewModel's qrUiState: a filled card when the state holds a Man, an
 * invalid card when it holds none. It reads the activity-scoped view model, so it sees the result
 * the scanner produced, and it redraws on every new state while started. The back button tells the
 * view model first and then pops back to the previous screen.
 */
package com.pelderix.peoplecodereader.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import com.pelderix.peoplecodereader.databinding.FragmentDetailsBinding
import com.pelderix.peoplecodereader.model.Man
import com.pelderix.peoplecodereader.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class DetailsFragment : Hilt_DetailsFragment() {

    private lateinit var binding: FragmentDetailsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        binding.backBtn.setOnClickListener {
            viewModel.goBack()
            NavHostFragment.findNavController(this).popBackStack()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.qrUiState.collect { show(it.man) }
        }
    }

    private fun show(man: Man?) {
        // Both visibilities are set before the early return, so a null that follows a valid person
        // also hides the old card.
        binding.validCard.visibility = if (man != null) View.VISIBLE else View.GONE
        binding.invalidCard.visibility = if (man == null) View.VISIBLE else View.GONE
        if (man == null) {
            return
        }
        binding.indId.text = man.id
        binding.name.text = man.name
        binding.birthDate.text = man.birthDate
        binding.gender.text = man.gender
        binding.country.text = man.country
        binding.issDate.text = man.issDate
        binding.father.text = man.father
        binding.mother.text = man.mother
        // Glide loads man.image asynchronously and is bound to this fragment's lifecycle, so the
        // photo can appear after the texts.
        Glide.with(this).load(man.image).into(binding.image)
    }
}

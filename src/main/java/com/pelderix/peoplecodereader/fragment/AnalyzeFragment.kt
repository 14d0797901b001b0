/*
 * Scanner screen that shows the back camera's preview and feeds its frames to a QrCodeAnalyzer,
 * whose decoded text goes to the activity-wide MainViewModel. When qrUiState reports recognized,
 * the screen navigates to the details destination, and the create button opens the code-creation
 * screen. The camera starts at once if the permission is held, otherwise only after the request is
 * granted. Frames are analyzed on a single background thread that this fragment owns and shuts
 * down in onDestroy.
 */
package com.pelderix.peoplecodereader.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.pelderix.peoplecodereader.QrCodeAnalyzer
import com.pelderix.peoplecodereader.R
import com.pelderix.peoplecodereader.databinding.FragmentAnalyzeBinding
import com.pelderix.peoplecodereader.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@AndroidEntryPoint(Fragment::class)
class AnalyzeFragment : Hilt_AnalyzeFragment() {

    private val TAG = "AnalyzeFragment"

    private lateinit var binding: FragmentAnalyzeBinding

    /**
     * A single thread, so frames are analyzed one at a time in arrival order.
     */
    private val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Reads the frames of the camera's ImageAnalysis and hands each code to the shared
     * MainViewModel.
     */
    lateinit var analyzer: QrCodeAnalyzer
        private set

    /**
     * Registered as a field because registerForActivityResult must be called before the fragment
     * is created. A denial only logs, and the camera is never started.
     */
    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) startCamera() else Log.w(TAG, "camera permission denied")
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentAnalyzeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so DetailsFragment gets the same MainViewModel and sees the
        // state this screen's codes produce.
        val viewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        // Must be assigned before startCamera below, which hands this analyzer to ImageAnalysis.
        analyzer = QrCodeAnalyzer { viewModel.recognize(it) }
        binding.createCodeBtn.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(R.id.qr_create_fragment)
        }
        // Collection pauses while the view is below STARTED and ends with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.qrUiState.collect {
                if (it.recognized) {
                    NavHostFragment.findNavController(this@AnalyzeFragment)
                        .navigate(R.id.details_fragment)
                }
            }
        }
        val permission = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
        if (permission == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            requestPermission.launch(Manifest.permission.CAMERA)
        }
    }

    private fun startCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(requireContext())
        providerFuture.addListener({
            try {
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(binding.viewFinder.surfaceProvider)
                val analysis = ImageAnalysis.Builder().build()
                analysis.setAnalyzer(cameraExecutor, analyzer)
                // get() does not block here, because the listener runs only after the future has
                // completed.
                val provider = providerFuture.get()
                // Clears any earlier binding, so the new preview and analysis use cases replace it
                // instead of adding to it.
                provider.unbindAll()
                provider.bindToLifecycle(
                    viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis
                )
            } catch (e: Exception) {
                Log.e(TAG, "startCamera: no camera", e)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }
}

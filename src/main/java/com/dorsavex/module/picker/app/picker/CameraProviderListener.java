package com.dorsavex.module.picker.app.picker;

import androidx.camera.lifecycle.ProcessCameraProvider;

/** A picker page that takes pictures or video: it gets the camera provider once it is ready. */
public interface CameraProviderListener {
    void setCameraProvider(ProcessCameraProvider provider);
}

package com.pelderix.peoplecodereader.fragment;

/** Generated entry point for Hilt members injection. */
public interface QrCreateFragment_GeneratedInjector {
  /**
   * Hilt calls this to populate the fragment's injected fields.
   */
  void injectQrCreateFragment(QrCreateFragment qrCreateFragment);
}

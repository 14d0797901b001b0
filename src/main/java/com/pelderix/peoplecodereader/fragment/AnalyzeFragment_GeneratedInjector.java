package com.pelderix.peoplecodereader.fragment;

/** Generated entry point for Hilt members injection. */
public interface AnalyzeFragment_GeneratedInjector {
  /**
   * Hilt calls this to populate the fragment's injected fields.
   */
  void injectAnalyzeFragment(AnalyzeFragment analyzeFragment);
}

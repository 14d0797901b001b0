/*
 * Registers MainViewModel with Hilt's view-model multibindings: one module binds it into a map
 * keyed by its class name, and the other adds that same name to the key set.
 */
package com.pelderix.peoplecodereader.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Map entry whose key matches the string contributed to the key set.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.pelderix.peoplecodereader.viewmodel.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on the binding above.
      return "com.pelderix.peoplecodereader.viewmodel.MainViewModel";
    }
  }
}

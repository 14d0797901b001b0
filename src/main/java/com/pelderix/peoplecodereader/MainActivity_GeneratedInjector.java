/*
 * Injection contract for MainActivity; ActivityC implements it to fill the activity's
 * dependencies.
 */
package com.pelderix.peoplecodereader;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity ui);
}

/*
 * Injection contract for App; SingletonC implements it, so the root component fills App's
 * dependencies through injectApp.
 */
package com.pelderix.peoplecodereader;

public interface App_GeneratedInjector {
  void injectApp(App app);
}

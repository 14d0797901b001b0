/*
 * Empty final class with no fields, constructors or methods of its own.
 */
package com.pelderix.peoplecodereader;

public final class App_ComponentTreeDeps {}

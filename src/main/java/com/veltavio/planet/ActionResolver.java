/*
 * Declares a single method that platform-specific code implements so shared code can call it.
 */
package com.veltavio.planet;

public interface ActionResolver {
	   public void showOrLoadInterstital();
}

package com.veltavio.planet.desktop;

import com.veltavio.planet.ActionResolver;

/**
 * Stand-in for the platform's ad service, which is not rebuilt on desktop: it shows no ad and
 * only prints a line each time the game asks for an interstitial.
 */
public class DesktopActionResolver implements ActionResolver {

    @Override
    public void showOrLoadInterstital() {
        System.out.println("Interstitial requested (desktop stand-in: no ad shown)");
    }
}

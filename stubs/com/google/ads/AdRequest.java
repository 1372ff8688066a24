package com.google.ads;

/**
 * Stand-in for the old AdMob SDK's ad request; it asks for nothing.
 */
public class AdRequest {
}

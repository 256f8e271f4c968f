// Stand-in for Copycats+: only what this project calls.
package com.copycatsplus.copycats.config;

public enum FeatureCategory {
    STACKABLES, MULTISTATES
}

package compat;

import measurement.MeasurementEngine;
import measurement.MeasurementLogger;
import measurement.MeasurementPrefs;
import measurement.MeasurementUtils;

/**
 * Stand-in for Firebase measurement's component base: the engine it belongs to and the shared accessors. A
 * component registers with the engine on initialize(); one that needs no set-up is initialized there too, the
 * others (utils, prefs, identity) are initialized by the engine's start.
 */
public abstract class EngineComponent {
    public Object engine;
    public boolean initialized;
    private final boolean setUpLater;

    protected EngineComponent(MeasurementEngine engine, boolean setUpLater) {
        this.engine = engine;
        this.setUpLater = setUpLater;
    }

    public void initialize() {
        MeasurementEngine owner = (MeasurementEngine) engine;
        owner.expectedComponentCount++;
        if (!setUpLater) {
            owner.initializedComponents.incrementAndGet();
            initialized = true;
        }
    }

    public void ensureInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void checkOnWorkerThread() {
        ((MeasurementEngine) engine).scheduler.checkOnWorkerThread();
    }

    public MeasurementPrefs getPrefs() {
        return ((MeasurementEngine) engine).prefs;
    }

    public MeasurementLogger getLogger() {
        return ((MeasurementEngine) engine).logger;
    }

    public MeasurementUtils getUtils() {
        return ((MeasurementEngine) engine).utils;
    }
}

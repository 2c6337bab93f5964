package com.google.android.gms.measurement.internal;

import measurement.MeasurementEngine;

/** Stand-in for measurement's dynamite service: the engine it runs. */
public class AppMeasurementDynamiteService {
    public final MeasurementEngine u;

    public AppMeasurementDynamiteService(MeasurementEngine engine) {
        this.u = engine;
    }
}

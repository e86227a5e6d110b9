package com.mibeno.plus.kpi.metrics

class HRMetric : BaseMetric("hang_rate") {

    init {
        // Marks the trace as app-wide rather than tied to one entity.
        performance.attributes["scope"] = "app"
    }

    override fun registerImage(id: String) {
        //the metric is completed as soon its created as we don't have any more specific data for
        //the entity
        checkCompletion()
    }
}

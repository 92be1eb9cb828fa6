package app.chart

/** The entries a chart draws (DefaultChartEntryModel is the app's one). */
public interface ChartEntryModel

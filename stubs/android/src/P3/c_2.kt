// Vico 1's ChartValues under the short name the app uses (P3.c_2): the chart's value bounds that a value formatter
// receives.
package P3

typealias c_2 = com.patrykandpatrick.vico.core.chart.values.ChartValues

// Stand-in for Vico 1's ChartValues under the short name the app uses (P3.c_2): the chart's value
// bounds that a value formatter receives. Vico is not served here; the app's formatters read nothing from it.
package P3

interface c_2

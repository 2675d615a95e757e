/*
 * Supplies the two bar-chart JavaScript functions that ChartJsTag.getJsFunction places around the
 * shared options object: a loader that asks the DWR data source for bar data, and a callback that
 * renders that data.
 */
package jp.co.weltavo.laxGenerator.attributes.js;

public class BarChartJsTag extends ChartJsTag {

    @Override
    protected String getChartDrawFunction() {
        StringBuffer buf = new StringBuffer();
        // For id "c1", drawBarChart_c1 parses the JSON string it receives and draws a Plotr bar
        // chart into element targetId using the c1Options object.
        buf.append("function drawBarChart_" + id + "(data){\n")
        .append("\tvar bar = new Plotr.BarChart('" + targetId + "'," + id + "Options);\n")
        .append("\tbar.addDataset(data.evalJSON());\n")
        .append("\tbar.render();\n")
        .append("}");
        
        return buf.toString();
    }

    @Override
    protected String getDataSetFunction() {
        StringBuffer buf = new StringBuffer();
        buf.append("function barChart_" + id + "(){\n")
        .append("\tDWRUtil.useLoadingMessage(\"LOADING......\");\n")
        .append("\t" + dataSourceId + ".getBarChartData(drawBarChart_" + id + ");\n")
        .append("}");
        return buf.toString();
    }
    
    protected String getBarChartType(){
        if(chartType.equals("HorizontalBarChart")) return "horizontal";
        if(chartType.equals("VerticalBarChart")) return "vertical";
        return "";
    }

}

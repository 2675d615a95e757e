/*
 * Generates the JavaScript for a DWR-backed editable table. Find functions load rows. fillTable
 * clones a template row for each record. saveData inserts or updates, editData copies a cached row
 * into the form, and deleteData removes a row. The save and delete functions reload through
 * loadData_findAll. Item names from the data source drive every per-field line, so setAttributes
 * and then setDataSource must run before toFunction. The page must provide dataTableBody, a
 * template row with id pattern, and inputData_<item> fields.
 */
package jp.co.weltavo.laxGenerator.attributes.js;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.co.weltavo.laxGenerator.DataSourceMethod;
import jp.co.weltavo.laxGenerator.DataSourceService;

import org.jdom.Element;

public class DataTableJsTag extends JsBaseTag {

    
    /**
     * Shadows the inherited dataSourceId. Every method here, including getDefineFileList, uses
     * this copy.
     */
    private String dataSourceId = "";
    private String jsType = "DWR";
    /**
     * Item names from the data source. Each name becomes a JavaScript variable, a cell id prefix
     * and an inputData_ field suffix. The list is empty until setDataSource replaces it.
     */
    private List<String> dataList = new ArrayList<String>();
    /**
     * Must be set by setDataSource to a map containing a service for dataSourceId before
     * toFunction runs, because every generator method looks the service up here.
     */
    private Map dataSourceMap;

    
    public DataTableJsTag() {
    }

    @Override
    protected String getJsFunction() {
       
        // The order of concatenation fixes the order of functions in the output. The find
        // functions come first, followed by the dataCache and viewed globals and fillTable.
        String scriptDefine = this.getFindFunctions();
        scriptDefine += this.getSaveFunctions();
        scriptDefine += this.getUpdateFunction();
        scriptDefine += this.getDeleteFunction();
        return scriptDefine;
    }   
    
    private String getFindFunctions(){
        DataSourceService dataSourceService = (DataSourceService) dataSourceMap.get(dataSourceId);
        List findMethodList = dataSourceService.getFindMethodList();
        String scriptDefine = "";
        Iterator iter = findMethodList.iterator();
        while(iter.hasNext()){
            DataSourceMethod method = (DataSourceMethod)iter.next();
            scriptDefine += this.getFindFunction(method);
        }
        scriptDefine += getFillTableFunction();
        return scriptDefine;
    }

    private String getFindFunction(DataSourceMethod method){

        // X below stands for method.toFunction(""). Each find method yields a pair: loadData_X
        // shows the loading message and calls service_X, and service_X invokes the DWR method with
        // "fillTable" passed to toFunction as its callback.
        String scriptDefine = "function loadData_" + method.toFunction("") + " {\n"
                        + "\tDWRUtil.useLoadingMessage(\"LOADING......\");\n"
                        + "\tservice_" + method.toFunction("") + ";\n"
                        + "}\n"
                        + "function service_" + method.toFunction("") + " {\n"
                        + "\t " + dataSourceId + "." + method.toFunction("fillTable") + ";\n"
                        + "}\n";
        return scriptDefine;
    }

    private String getFillTableFunction(){
        // dataCache maps a row id to its record, so editData can refill the form without another
        // server call.
        String scriptDefine = "var dataCache = { };\n"
                        + "var viewed = -1;\n";
        // The generated fillTable first removes every row of dataTableBody except the template row
        // pattern, then rebuilds one row per record.
        scriptDefine += "function fillTable(dataList) {\n"
                        + "\t"
                        + "dwr.util.removeAllRows(\"dataTableBody\", { filter:function(tr) {\n"
                        + "\t\treturn (tr.id != \"pattern\");\n" + "\t\t"
                        + "}});\n" + "\tvar data, id;\n"
                        + "\tfor (var i = 0; i < dataList.length; i++) { \n"
                        + "\t\tdata = dataList[i]; \n";

        Iterator iter = this.dataList.iterator();
        while(iter.hasNext()){
            String data = (String)iter.next();
            // The id item is assigned to the outer id variable, not declared with var, and becomes
            // the clone suffix. With items [id, name] and a record whose id is 7, the clone is
            // pattern7 and name is written to name7. The other items use whatever id holds when
            // their line runs, so id must come before them in dataList.
            if(data.equals("id")){
                scriptDefine += "\t\t" + data + " = data." + data + ";\n" +
                        "\t\tdwr.util.setValue(\"id\", "+data+");\n";
                scriptDefine += "\t\tdwr.util.cloneNode(\"pattern\", { idSuffix:data.id });\n";
            }else{
                scriptDefine += "\t\tvar " + data + " = data." + data + ";\n" +
                        "\t\tdwr.util.setValue(\""+data+"\" + id, "+data+");\n";
            }
        }
        // Makes the cloned row visible. The else branch sets display through setAttribute where
        // the style object lacks getPropertyValue.
        scriptDefine += "\t\tif ($(\"pattern\" + id).style.getPropertyValue) {\n"
                       + "\t\t\t$(\"pattern\" + id).style.display = \"table-row\";\n"
                       + "\t\t} else {\n"
                       + "\t\t\t$(\"pattern\" + id).style.setAttribute('display', '');\n"
                       + "\t\t\t$(\"pattern\" + id).style.setAttribute('display', 'table-row');\n"
                       + "\t\t}\n"
                       + "\t\tdataCache[id] = data;\n\t\tclearInputData();\n"
                       + "\t}\n"
                       + "}\n";
                        
         return scriptDefine;
    }
    
    /**
     * The service must provide both a save method and an update method.
     */
    private String getSaveFunctions(){
        DataSourceService dataSourceService = (DataSourceService) dataSourceMap.get(this.dataSourceId);
        DataSourceMethod updateMethod = dataSourceService.getUpdateMethod();
        DataSourceMethod saveMethod = dataSourceService.getSaveMethod();
        String scriptDefine = this.getSaveFunction(updateMethod,saveMethod);
        return scriptDefine;
    }

    
    private String getSaveFunction(DataSourceMethod updateMethod,DataSourceMethod saveMethod){
        
        String scriptDefine = "\nfunction saveData(){\n";
        Iterator iter = dataList.iterator();
        while(iter.hasNext()){
            String data = (String)iter.next();
            // Each item is read from its inputData_<item> field into a local variable. That is
            // where the id tested below comes from.
            scriptDefine += "\t var " + data + " = DWRUtil.getValue(\"inputData_" + data + "\");\n";
        }
        // -1 is the value clearInputData puts into inputData_id, which marks a form not loaded
        // from an existing row.
        // The save or update and the reload go in one batch, so the reload runs after the save.
        scriptDefine += "\tdwr.engine.beginBatch();\n";
        scriptDefine += "\tif(id == -1) {\n"
                           + "\t\t";
        // The text of this call comes from saveMethod.toFunction("") and is evaluated inside
        // saveData, where the item variables above are in scope.
        scriptDefine += dataSourceId + "." + saveMethod.toFunction("") + ";\n";
        scriptDefine += "\t} else {\n";
        scriptDefine += "\t\t" + dataSourceId + "." + updateMethod.toFunction("") + ";\n";
        scriptDefine += "\t}\n"
                                + "\tDWRUtil.useLoadingMessage(\"LOADING......\");\n"
                                + "\tloadData_findAll();\n"
                                + "\tdwr.engine.endBatch();\n";
        scriptDefine += "}\n";
        return scriptDefine;
    }
    
    private String getUpdateFunction(){
        // editData drops the first four characters of the clicked element's id to get the row id
        // used as the dataCache key.
        String scriptDefine = "\nfunction editData(eleid){\n" + 
                                   " \t\tDWRUtil.useLoadingMessage(\"LOADING......\");\n" +
                                   "\t\tvar data = dataCache[eleid.substring(4)];\n";
        Iterator iter = dataList.iterator();
        while(iter.hasNext()){
            String data = (String)iter.next();
            scriptDefine += "\t DWRUtil.setValue(\"inputData_" + data + "\",data." + data + ");\n";
        }
        scriptDefine += "}\n";
        return scriptDefine;
    }

    private String getDeleteFunction(){
        DataSourceService dataSourceService = (DataSourceService) dataSourceMap.get(this.dataSourceId);
        DataSourceMethod deleteMethod = dataSourceService.getDeleteMethod();
        
        // deleteData passes the expression eleid.substring(6), which drops a six-character prefix,
        // to the delete method. It then reloads in the same batch. The alert appears before any
        // request is sent.
        String scriptDefine = "\nfunction deleteData(eleid) {\n"
                  + "\talert('DELETE.');\n"
                  + "\tdwr.engine.beginBatch();\n\t"
                  +  dataSourceId + "." + deleteMethod.toFunction("eleid.substring(6)") + ";\n\t"
                  + "loadData_findAll();\n" + "\tdwr.engine.endBatch();\n" + " " + "}\n";
        // clearInputData sets inputData_id to -1, which saveData treats as a new record, and
        // empties every other field. The generated fillTable calls it after each row it draws.
        scriptDefine += "\nfunction clearInputData(){\n";
        Iterator iter = this.dataList.iterator();
        while(iter.hasNext()){
            String data = (String)iter.next();
            if(data.equals("id")){
                scriptDefine += "\tDWRUtil.setValue(\"inputData_id\",-1);\n";
            }else{
                scriptDefine += "\tDWRUtil.setValue(\"inputData_" + data + "\",\"\");\n";
            }
        }
        scriptDefine += "}\n";
        return scriptDefine;
    }
    
    public void setAttributes(Element elm) {
        this.jsName = elm.getAttributeValue("jsName");
        this.dataSourceId = elm.getAttributeValue("dataSourceId");
        // As in DataTableTag.getDataSourceId, a null or empty id falls back to "dataSource".
        if(this.dataSourceId == null || this.dataSourceId.equals("")){
            this.dataSourceId = "dataSource";
        }
        
    }
    
    /**
     * The map is stored even when it is null, but item names are read only from a non-null map,
     * which must contain a service for dataSourceId.
     */
    public void setDataSource(Map dataSourceMap){
        this.dataSourceMap = dataSourceMap;
        if(dataSourceMap != null){
            DataSourceService dataSourceService = (DataSourceService) dataSourceMap.get(this.dataSourceId);
            this.dataList = dataSourceService.getItemNameList();
        }
    }


    public String getJsType() {
        return jsType;
    }


    public void setJsType(String jsType) {
        this.jsType = jsType;
    }


    public List<String> getDefineFileList() {
        List<String> list = new ArrayList<String>();
        list.add("\t<script type='text/javascript' src='../dwr/interface/" + this.dataSourceId + ".js'></script>\n");
        return list;
    }


    @Override
    public String getJsId() {
        return "dwr_js";
        
    }


    public String toFunction() {
        return this.getJsFunction();
    }
    
    
}

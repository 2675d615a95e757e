package jp.co.weltavo.laxGenerator;

import java.util.List;

/**
 * One service element from the data source file, keyed by serviceId. The setters store the given
 * lists and methods as they are, without copying.
 */
public class DataSourceService {

    /** serviceのID */
    private final String serviceId;
    
    /** 項目名配列 */
    private List itemNamesList;
    
    /** 保存メソッド */
    private DataSourceMethod saveMethod;
    
    /** 更新メソッド */
    private DataSourceMethod updateMethod;
    
    /** 削除メソッド */
    private DataSourceMethod deleteMethod;
    
    /** 検索メソッド */
    private List findMethodList;
    
    /** メソッドList */
    private List methodList;

    /**
     * コンストラクタ
     * @param id サービスID
     */
    public DataSourceService(String id){
        serviceId = id;
    }
    /**
     * @return Returns the serviceId.
     */
    public String getServiceId() {
        return serviceId;
    }
    /**
     * @return Returns the itemNameList.
     */
    public List getItemNameList() {
        // Item names in document order, taken from the text of the itemNames children.
        return itemNamesList;
    }
    /**
     * @param itemNameList The itemNameList to set.
     */
    public void setItemNameList(List itemNameList) {
        this.itemNamesList = itemNameList;
    }
    /**
     * @return Returns the saveMethod.
     */
    public DataSourceMethod getSaveMethod() {
        // Null when the service has no saveMethod element; the same holds for update and delete.
        return saveMethod;
    }
    /**
     * @param saveMethod The saveMethod to set.
     */
    public void setSaveMethod(DataSourceMethod saveMethod) {
        this.saveMethod = saveMethod;
    }
    /**
     * @return Returns the updateMethod.
     */
    public DataSourceMethod getUpdateMethod() {
        return updateMethod;
    }
    /**
     * @param updateMethod The updateMethod to set.
     */
    public void setUpdateMethod(DataSourceMethod updateMethod) {
        this.updateMethod = updateMethod;
    }
    /**
     * @return Returns the deleteMethod.
     */
    public DataSourceMethod getDeleteMethod() {
        return deleteMethod;
    }
    /**
     * @param deleteMethod The deleteMethod to set.
     */
    public void setDeleteMethod(DataSourceMethod deleteMethod) {
        this.deleteMethod = deleteMethod;
    }
    /**
     * @return Returns the findMethodList.
     */
    public List getFindMethodList() {
        // After DataSourceFileAnalyst has run, this list and methodList are never null but may be
        // empty. Before any setter call they are null.
        return findMethodList;
    }
    /**
     * @param findMethodList The findMethodList to set.
     */
    public void setFindMethodList(List findMethodList) {
        this.findMethodList = findMethodList;
    }
    /**
     * @return Returns the methodList.
     */
    public List getMethodList() {
        return methodList;
    }
    /**
     * @param methodList The methodList to set.
     */
    public void setMethodList(List methodList) {
        this.methodList = methodList;
    }
}

/*
 * Common type that TagFactory returns: a component reads its settings from a JDOM element and
 * returns HTML, script and needed files.
 */
package jp.co.weltavo.laxGenerator.attributes;

import java.util.List;
import java.util.Map;

import org.jdom.Element;

public interface Tag {

  public String toHtml();
  public void setAttributes( Element element );
  
  public void setDataSource( Map dataSource );
  public List<String> getDefineFileList();
  public String toFunction();

  public String getJsId();
  
}

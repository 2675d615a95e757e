/*
 * Tests DataSourceFileAnalyst by parsing XML fixtures and reading back the services it builds.
 * testParse1 prints every service through the show helpers and then checks one service's items and
 * methods. The other two tests cover a path that does not exist, which leaves the map empty, and a
 * file that breaks the DTD, which must raise a JDOMException.
 */
package jp.co.weltavo.laxGenerator;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import junit.framework.TestCase;

import org.jdom.JDOMException;

/**
 * Prints the parsed data sources and checks them. JDOM and IO exceptions are printed and fail
 * the test.
 */
public class DataSourceFileAnalystTest extends TestCase
{

	private static final String DATA_SOURCE = "src/test/resources/DataSourceTest2.xml";


	protected void setUp() throws Exception
	{
		super.setUp();

	}


	protected void tearDown() throws Exception
	{
		super.tearDown();
	}

	/**
	 * Each test builds its own analyst, so no parse result carries over from one test to the next.
	 */
	private DataSourceFileAnalyst getInstance(String dataSourcePass)
	{
		return new DataSourceFileAnalyst(dataSourcePass);
	}

	public void testParse1()
	{
		try {
			DataSourceFileAnalyst dataSource = this.getInstance(DATA_SOURCE);
			// getDataSourceMap is read only after parse, the order every test here keeps.
			dataSource.parse();
			Map dataSourceMap = dataSource.getDataSourceMap();

			this.showDataSourceMap(dataSourceMap);

			// The fixture holds two services, but only userService is checked in detail.
			assertEquals(2, dataSourceMap.size());
			DataSourceService service = (DataSourceService)dataSourceMap.get("userService");
			assertEquals(Arrays.asList(new String[] {"id", "name", "tel"}), service.getItemNameList());
			// Save leaves out id while update includes it; the delete assertion shows the argument
			// given to toFunction appearing as the call's parameter.
			assertEquals("save(name,tel)", service.getSaveMethod().toFunction(""));
			assertEquals("update(id,name,tel)", service.getUpdateMethod().toFunction(""));
			assertEquals("delete(x)", service.getDeleteMethod().toFunction("x"));
			assertEquals(1, service.getFindMethodList().size());
			DataSourceMethod find = (DataSourceMethod)service.getFindMethodList().get(0);
			assertEquals("findAll", find.getMethodName());
			assertEquals("java.util.List", find.getReturnType());
			assertEquals(2, service.getMethodList().size());
			// Index 1 is the second of the two plain methods; toFunction is given null here.
			assertEquals("getUserName(id)", ((DataSourceMethod)service.getMethodList().get(1)).toFunction(null));

		} catch (JDOMException e) {
			e.printStackTrace();
			fail(e.toString());
		} catch (IOException e) {
			e.printStackTrace();
			fail(e.toString());
		}
	}

	public void testParseMissingFile() throws JDOMException, IOException
	{
		DataSourceFileAnalyst dataSource = this.getInstance("src/test/resources/noSuchFile.xml");
		// A missing file throws nothing from parse; the test only requires the map to stay empty.
		dataSource.parse();
		assertTrue(dataSource.getDataSourceMap().isEmpty());
	}

	/**
	 * The service lacks its methods element, which the DTD requires.
	 */
	public void testParseInvalidFile() throws IOException
	{
		try {
			this.getInstance("src/test/resources/DataSourceInvalid.xml").parse();
			fail("JDOMException expected");
		} catch (JDOMException e) {
			// The message has to name the missing element, so any other parse failure would also
			// fail this test.
			assertTrue(e.getMessage(), e.getMessage().contains("methods"));
		}
	}


	/**
	 * Output follows the map's key iteration order, and each value is cast to DataSourceService.
	 */
	private void showDataSourceMap(Map detaSourceMap)
	{

		Set keySet = detaSourceMap.keySet();

		Iterator it = keySet.iterator();

		for(;it.hasNext();){
			DataSourceService dataSourceService = (DataSourceService)detaSourceMap.get(it.next());
			this.showDataServiceDetails(dataSourceService);
		}

	}


	private void showDataServiceDetails(DataSourceService dataSourceService)
	{
		System.out.println("## DataSourceServicies details ##");
		System.out.println("  This DataSourceServicies id is [" + dataSourceService.getServiceId()+ "]");

		System.out.println("   #itemNamesList#");

		Iterator itemNamesIt = dataSourceService.getItemNameList().iterator();
		for(;itemNamesIt.hasNext();){
			String itemName = (String)itemNamesIt.next();
			System.out.println("      " + itemName);
		}

		System.out.println("   #methodList# ");

		// saveMethod#
		this.showMethodDetails(dataSourceService.getSaveMethod(),"      #saveMethodList# ");

		// updateMethod#
		this.showMethodDetails(dataSourceService.getUpdateMethod(),"      #updateMethodList# ");

		// deleteMethod#
		this.showMethodDetails(dataSourceService.getDeleteMethod(),"      #deleteMethodList# ");

		// findMethod#
		this.showMethodDetails(dataSourceService.getFindMethodList(),"      #findMethodList# ");

		// methodList#
		this.showMethodDetails(dataSourceService.getMethodList(),"      #methodList# ");



		System.out.println("## End of DataSourceServicies details ##\n");
	}

	/**
	 * This overload prints every method of the find and plain method lists, one entry per line.
	 */
	private void showMethodDetails(List methodList,String exp)
	{
		System.out.println(exp);

		Iterator methodIt = methodList.iterator();

		for(;methodIt.hasNext();){
			System.out.println("        " + methodIt.next() + "\n");
		}

	}

	/**
	 * A null method still prints its heading, so a service without, for example, a delete method
	 * shows an empty section.
	 */
	private void showMethodDetails(DataSourceMethod method,String exp)
	{
		System.out.println(exp);

		if(method != null){
			System.out.println("        " + method.toString() + "\n");
		}

	}
}

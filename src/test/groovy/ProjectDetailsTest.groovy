import org.eclipse.jetty.server.Server
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test

/**
 * The project details edit form, requested over HTTP from the started server.
 */
class ProjectDetailsTest {
    static Server server

    @BeforeClass
    static void start() { server = ViewServer.start(0) }

    @AfterClass
    static void stop() { server.stop() }

    static String get(String path) {
        new URL("http://localhost:${server.connectors[0].localPort}${path}").getText('UTF-8')
    }

    @Test
    void rendersTheWholeForm() {
        def html = get('/project/project/details?citizenScience=true&project.projectId=p1')
        assert html.startsWith('<div class="ko-loading">') && html.trim().endsWith('</div>\n</div>')
        assert html.contains('id="isCitizenScience"')
        assert html.contains('for="name">Project name<a href="#" class="helphover" data-toggle="popover" data-content="The name shown to participants.">')
        assert html.contains('name="name" data-bind="value:name" data-validation-engine="validate[required]"')
        assert html.contains('<textarea style="width:90%;" name="aim" data-bind="value:aim"')
        assert html.contains('<input type="text" data-bind="datepicker:plannedStartDate.date" class="input-small" name="plannedStartDate" id="plannedStartDate" data-validation-engine="validate[required]">')
        assert html.contains('data-bind="datepicker:plannedEndDate.date"')
        assert html.contains('id="projectDocumentLinks"') && html.contains("src:'/images/filetypes/'")
        assert html.contains('<div id="siteDefinition"') && html.contains('<div id="siteMap"')
        assert html.count('data-url="/image/upload" data-project-id="p1"') == 2
        assert !(html =~ /project\.details\.[a-zA-Z.]+/)
    }

    @Test
    void citizenScienceBlockOnlyForCitizenScience() {
        assert !get('/project/project/details?project.projectId=p1').contains('id="isCitizenScience"')
    }

    @Test
    void rendersWithoutAProject() {
        def html = get('/project/project/details')
        assert html.count('data-url="/image/upload" data-project-id=""') == 2
        assert html.contains('<div id="siteDefinition"')
    }
}

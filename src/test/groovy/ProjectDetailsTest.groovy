/*
 * Checks the project details template served at `/project/project/details`. The checks look for
 * fragments written by the loading wrapper, help icons, date pickers and map tags, and for
 * resolved message text. Separate cases vary the `citizenScience` and project id parameters.
 */
import org.junit.Test

/**
 * The project details edit form, requested over HTTP from the started server.
 */
class ProjectDetailsTest extends ViewServerTestCase {
    @Test
    void rendersTheWholeForm() {
        def html = page('/project/project/details?citizenScience=true&project.projectId=p1')
        // The output must open with the loading wrapper and end with its closing div after the
        // form's own.
        assert html.startsWith('<div class="ko-loading">') && html.trim().endsWith('</div>\n</div>')
        assert html.contains('id="isCitizenScience"')
        assert html.contains('for="name">Project name<a href="#" class="helphover" data-toggle="popover" data-content="The name shown to participants.">')
        assert html.contains('name="name" data-bind="value:name" data-validation-engine="validate[required]"')
        assert html.contains('<textarea style="width:90%;" name="aim" data-bind="value:aim"')
        // The target field is removed before the loop, so the remaining attributes follow in the
        // order the template gives them.
        assert html.contains('<input type="text" data-bind="datepicker:plannedStartDate.date" class="input-small" name="plannedStartDate" id="plannedStartDate" data-validation-engine="validate[required]">')
        assert html.contains('data-bind="datepicker:plannedEndDate.date"')
        assert html.contains('id="projectDocumentLinks"') && html.contains("src:'/images/filetypes/'")
        assert html.contains('<div id="siteDefinition"') && html.contains('<div id="siteMap"')
        // Both upload widgets read the project id from the nested `project.projectId` parameter.
        assert html.count('data-url="/image/upload" data-project-id="p1"') == 2
        // An unresolved message code such as `project.details.name` would show up here as literal
        // text.
        assert !(html =~ /project\.details\.[a-zA-Z.]+/)
    }

    @Test
    void citizenScienceBlockOnlyForCitizenScience() {
        assert !page('/project/project/details?project.projectId=p1').contains('id="isCitizenScience"')
    }

    @Test
    void rendersWithoutAProject() {
        def html = page('/project/project/details')
        // With no project parameter, the id attribute renders empty instead of failing.
        assert html.count('data-url="/image/upload" data-project-id=""') == 2
        assert html.contains('<div id="siteDefinition"')
    }
}

/*
 * Checks the project finder filter panel rendered for different controllers and parameters.
 * `showSearch` adds the search box. Project pages get tags, while organisation pages get a project
 * type filter. An unknown template path must give 404.
 */
import org.junit.Test

/**
 * The project finder's filter panel, requested over HTTP from the started server.
 */
class ProjectFinderQueryPanelTest extends ViewServerTestCase {
    @Test
    void rendersTheWholePanel() {
        def html = page('/project/shared/projectFinderQueryPanel?showSearch=true')
        assert html.contains('id="pt-search"')
        assert html.contains('<label for="pt-sort">Sort by</label>')
        assert html.contains('Projects per page')
        assert html.contains('value="active"> Active</label>')
        assert html.contains('value="completed"> Completed</label>')
        // For `easy`, the expected fragment is `value="easy"> Easy</label>`.
        ['easy', 'medium', 'hard'].each { assert html.contains("value=\"${it}\"> ${it.capitalize()}</label>") }
        assert html.contains('id="pt-tags"') && html.contains('Suitable for children')
        // Under the `project` controller the project type filter is left out.
        assert !html.contains('id="pt-project-type"')
        assert html.contains('<div id="mapFilter" class="map" style="width:100%;')
        assert html.contains('Reset search') && html.contains('Hide filters')
        // Catches leftover message codes such as `g.search<` or `project.sort.label<` written just
        // before a tag.
        assert !(html =~ /(g|project)\.[a-z]+\.?[a-zA-Z]*</)
    }

    @Test
    void searchInputOnlyWhenShowSearchIsGiven() {
        assert !page('/project/shared/projectFinderQueryPanel').contains('id="pt-search"')
    }

    @Test
    void organisationPagesGetTheProjectTypeFilterInsteadOfTags() {
        def html = page('/organisation/shared/projectFinderQueryPanel')
        assert html.contains('<h5>Project type</h5>')
        assert !html.contains('id="pt-tags"')
    }

    @Test
    void unknownTemplateIsNotFound() {
        // `open` is used instead of `page` because reading the body of a 404 would throw.
        assert open('/project/shared/missing').responseCode == 404
    }
}

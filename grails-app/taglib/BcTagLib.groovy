import grails.artefact.Artefact

/**
 * Page-level helpers of the knockout-bound views.
 */
@Artefact('TagLibrary')
class BcTagLib {
    static namespace = 'bc'

    /**
     * Wraps the body in the loading container; its indicator is hidden once the view model binds.
     */
    def koLoading = { attrs, body ->
        out << '<div class="ko-loading"><div class="loading-indicator" data-bind="visible:false">Loading...</div>'
        out << body()
        out << '</div>'
    }
}

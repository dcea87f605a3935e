import grails.artefact.Artefact

/**
 * Map widgets.
 */
@Artefact('TagLibrary')
class MTagLib {
    static namespace = 'm'

    /**
     * The container div that the map script draws into.
     */
    def map = { attrs ->
        out << "<div id=\"${attrs.id}\" class=\"map\" style=\"width:${attrs.width};height:400px;\"></div>"
    }
}

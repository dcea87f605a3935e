import grails.artefact.Artefact

/**
 * Form helpers of the project pages: help icons and date pickers.
 */
@Artefact('TagLibrary')
class FcTagLib {
    static namespace = 'fc'

    /**
     * A help icon whose popover text is the tag body.
     */
    def iconHelp = { attrs, body ->
        out << "<a href=\"#\" class=\"helphover\" data-toggle=\"popover\" data-content=\"${body().toString().encodeAsHTML()}\"><i class=\"icon-question-sign\"></i></a>"
    }

    /**
     * A date input; targetField names the view model property it binds to.
     */
    def datePicker = { attrs ->
        out << "<input type=\"text\" data-bind=\"datepicker:${attrs.remove('targetField')}\""
        attrs.each { name, value -> out << " ${name}=\"${value.toString().encodeAsHTML()}\"" }
        out << '>'
    }
}

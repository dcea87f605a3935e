/*
 * Renders the project details edit form by writing numbered static HTML chunks in a fixed order,
 * with tag output placed between them: localized labels, help popovers, text inputs, date pickers
 * and two shared templates. Each input carries a data-bind attribute naming a client-side view
 * model property and, for some, a validation rule, so form behaviour relies on script outside this
 * page. The whole form is built inside one body closure, which the koLoading tag at the end
 * renders. The page reads request params, the project model value and the writers the page
 * supplies; nothing else is shared between steps.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage

public class gsp_biocollect_project_details_gsp extends GroovyPage {
    /**
     * Empty map handed to the page in init, as this page uses no JSP tag libraries.
     */
    public static final Map JSP_TAGS = new HashMap()
    /**
     * Page output is sent as HTML encoded in UTF-8.
     */
    public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
    public static final long LAST_MODIFIED = 1458784252000L
    /**
     * With every codec set to none, expression and tag output, including the project id and upload
     * links below, is written without any encoding.
     */
    public static final String EXPRESSION_CODEC = "none"
    public static final String STATIC_CODEC = "none"
    public static final String OUT_CODEC = "none"
    public static final String TAGLIB_CODEC = "none"

    /**
     * Path of the view this class renders, used by the page machinery to identify it.
     */
    public String getGroovyPageFileName() {
        return "/WEB-INF/grails-app/views/project/_details.gsp"
    }

    /**
     * Emits the form top to bottom; the HTML part indices step up from 0 to 70 with a few reused,
     * and moving any call changes where its output lands in the markup.
     */
    public Object run() {
        Writer expressionOut = getExpressionOut()
        registerSitemeshPreprocessMode()
        // Body closure 1 holds the entire form; it is only registered here and runs when koLoading
        // is invoked at the end of run.
        createTagBody(1, {->
            printHtmlPart(0)
            invokeTag('message','g',7,['code':("project.details.type")],-1)
            // Each help icon follows the same three steps: print the label, register body 2 with
            // the help text, then call iconHelp with body index 2; registering again replaces the
            // earlier body, so each icon shows the text registered just before it.
            createTagBody(2, {->
                invokeTag('message','g',7,['code':("project.details.type.help")],-1)
            })
            // Attribute map is empty; the icon's content comes only from the body registered
            // above.
            invokeTag('iconHelp','fc',7,[:],2)
            printHtmlPart(1)
            // Under Groovy truth, any non-empty citizenScience value, even the text "false", emits
            // part 2; a missing or empty parameter skips it.
            if(true && (params.citizenScience)) {
                printHtmlPart(2)
            }
            printHtmlPart(3)
            invokeTag('message','g',17,['code':("project.details.useALA")],-1)
            createTagBody(2, {->
                invokeTag('message','g',17,['code':("project.details.useALA.help")],-1)
            })
            invokeTag('iconHelp','fc',17,[:],2)
            printHtmlPart(4)
            invokeTag('message','g',30,['code':("project.details.organisationNameSearch")],-1)
            createTagBody(2, {->
                invokeTag('message','g',30,['code':("project.details.organisationName.help")],-1)
            })
            invokeTag('iconHelp','fc',30,[:],2)
            printHtmlPart(5)
            invokeTag('message','g',71,['code':("project.details.isMetadataSharing")],-1)
            createTagBody(2, {->
                invokeTag('message','g',71,['code':("project.details.isMetadataSharing.help")],-1)
            })
            invokeTag('iconHelp','fc',71,[:],2)
            printHtmlPart(6)
            invokeTag('message','g',74,['code':("project.details.isMetadataSharing.extra")],-1)
            printHtmlPart(7)
            invokeTag('message','g',80,['code':("project.details.isContributingToAla")],-1)
            createTagBody(2, {->
                invokeTag('message','g',80,['code':("project.details.isContributingToAla.help")],-1)
            })
            invokeTag('iconHelp','fc',80,[:],2)
            printHtmlPart(8)
            invokeTag('message','g',83,['code':("project.details.isContributingToAla.extra")],-1)
            printHtmlPart(9)
            invokeTag('message','g',92,['code':("project.details.tell")],-1)
            printHtmlPart(10)
            invokeTag('message','g',95,['code':("project.details.name")],-1)
            createTagBody(2, {->
                invokeTag('message','g',95,['code':("project.details.name.help")],-1)
            })
            invokeTag('iconHelp','fc',95,[:],2)
            printHtmlPart(11)
            // Project name is required by the validation engine and bound to the view model's name
            // property.
            invokeTag('textField','g',99,['style':("width:90%;"),'name':("name"),'data-bind':("value:name"),'data-validation-engine':("validate[required]")],-1)
            printHtmlPart(12)
            invokeTag('message','g',100,['code':("project.details.invalidName")],-1)
            printHtmlPart(13)
            invokeTag('message','g',105,['code':("project.details.aim")],-1)
            createTagBody(2, {->
                invokeTag('message','g',105,['code':("project.details.aim.help")],-1)
            })
            invokeTag('iconHelp','fc',105,[:],2)
            printHtmlPart(11)
            // Aim is required and capped at 300 characters by the browser through maxlength.
            invokeTag('textArea','g',109,['style':("width:90%;"),'name':("aim"),'data-bind':("value:aim"),'data-validation-engine':("validate[required]"),'maxlength':("300"),'rows':("3")],-1)
            printHtmlPart(14)
            invokeTag('message','g',114,['code':("project.details.description")],-1)
            createTagBody(2, {->
                invokeTag('message','g',114,['code':("project.details.description.help")],-1)
            })
            invokeTag('iconHelp','fc',114,[:],2)
            printHtmlPart(11)
            // Description is required but, unlike aim, has no length cap.
            invokeTag('textArea','g',118,['style':("width:90%;"),'name':("description"),'data-bind':("value:description"),'data-validation-engine':("validate[required]"),'rows':("3")],-1)
            printHtmlPart(15)
            invokeTag('message','g',123,['code':("project.details.manager")],-1)
            createTagBody(2, {->
                invokeTag('message','g',123,['code':("project.details.manager.help")],-1)
            })
            invokeTag('iconHelp','fc',123,[:],2)
            printHtmlPart(16)
            // Manager asks for an email type, which g:textField replaces with text, and carries no
            // validation-engine rule, so it may be left empty.
            invokeTag('textField','g',126,['style':("width:90%;"),'type':("email"),'data-bind':("value:manager"),'name':("manager")],-1)
            printHtmlPart(17)
            invokeTag('message','g',131,['code':("project.details.plannedStartDate")],-1)
            printHtmlPart(18)
            // Help body is registered after HTML part 18 rather than before it; the order still
            // works because iconHelp is what consumes body 2.
            createTagBody(2, {->
                invokeTag('message','g',132,['code':("project.details.plannedStartDate.help")],-1)
            })
            invokeTag('iconHelp','fc',132,[:],2)
            printHtmlPart(11)
            // Start date is required; its id plannedStartDate is what the end date rule refers to.
            invokeTag('datePicker','fc',136,['class':("input-small"),'targetField':("plannedStartDate.date"),'name':("plannedStartDate"),'id':("plannedStartDate"),'data-validation-engine':("validate[required]")],-1)
            printHtmlPart(19)
            invokeTag('message','g',141,['code':("project.details.plannedEndDate")],-1)
            printHtmlPart(18)
            createTagBody(2, {->
                invokeTag('message','g',142,['code':("project.details.plannedEndDate.help")],-1)
            })
            invokeTag('iconHelp','fc',142,[:],2)
            printHtmlPart(20)
            // The future rule names plannedStartDate, matching the start picker's id, so the end
            // date is checked against the chosen start date; renaming either id breaks that link.
            invokeTag('datePicker','fc',147,['class':("input-small"),'targetField':("plannedEndDate.date"),'name':("plannedEndDate"),'id':("plannedEndDate"),'data-validation-engine':("validate[future[plannedStartDate]]")],-1)
            printHtmlPart(21)
            // Extra guidance text for the end date is printed after its picker.
            invokeTag('message','g',148,['code':("project.details.plannedEndDate.extra")],-1)
            printHtmlPart(22)
            invokeTag('message','g',155,['code':("project.details.associatedOrgs")],-1)
            printHtmlPart(23)
            // Same help-body pattern, again registered after an HTML part instead of straight
            // after the label.
            createTagBody(2, {->
                invokeTag('message','g',155,['code':("project.details.associatedOrgs.help")],-1)
            })
            invokeTag('iconHelp','fc',155,[:],2)
            printHtmlPart(24)
            invokeTag('message','g',156,['code':("project.details.associatedOrgs.extra")],-1)
            printHtmlPart(25)
            // Labels for the associated organisations block; the list markup itself lives in the
            // surrounding HTML parts.
            invokeTag('message','g',162,['code':("project.details.associatedOrgs.remove")],-1)
            printHtmlPart(26)
            invokeTag('message','g',174,['code':("project.details.associatedOrgs.name")],-1)
            printHtmlPart(27)
            invokeTag('message','g',187,['code':("project.details.associatedOrgs.notInList")],-1)
            printHtmlPart(28)
            invokeTag('message','g',211,['code':("project.details.associatedOrgs.notInList.extra")],-1)
            printHtmlPart(29)
            invokeTag('message','g',215,['code':("project.details.associatedOrgs.url")],-1)
            printHtmlPart(30)
            invokeTag('message','g',222,['code':("project.details.associatedOrgs.logo")],-1)
            printHtmlPart(31)
            invokeTag('message','g',236,['code':("project.details.associatedOrgs.add")],-1)
            printHtmlPart(32)
            invokeTag('message','g',246,['code':("project.details.associations")],-1)
            printHtmlPart(33)
            invokeTag('message','g',249,['code':("project.details.externalId")],-1)
            printHtmlPart(16)
            // External id and grant id are free text with no validation rule.
            invokeTag('textField','g',252,['class':("span12"),'name':("externalId"),'data-bind':("value:externalId")],-1)
            printHtmlPart(34)
            invokeTag('message','g',257,['code':("project.details.grantId")],-1)
            printHtmlPart(16)
            invokeTag('textField','g',260,['class':("span12"),'name':("grantId"),'data-bind':("value:grantId")],-1)
            printHtmlPart(35)
            invokeTag('message','g',265,['code':("project.details.funding")],-1)
            printHtmlPart(16)
            // Funding accepts only numeric input through the custom number rule.
            invokeTag('textField','g',269,['class':("span12"),'name':("funding"),'data-bind':("value:funding"),'data-validation-engine':("validate[custom[number]]")],-1)
            printHtmlPart(36)
            // Program, subprogram and the three organisation roles get labels only; their inputs
            // are in the static HTML parts that follow each label.
            invokeTag('message','g',274,['code':("project.details.program")],-1)
            printHtmlPart(37)
            invokeTag('message','g',284,['code':("project.details.subprogram")],-1)
            printHtmlPart(38)
            invokeTag('message','g',294,['code':("project.details.orgGrantee")],-1)
            printHtmlPart(39)
            invokeTag('message','g',304,['code':("project.details.orgSponsor")],-1)
            printHtmlPart(40)
            invokeTag('message','g',314,['code':("project.details.orgSvcProvider")],-1)
            printHtmlPart(41)
            invokeTag('message','g',326,['code':("project.details.involved")],-1)
            printHtmlPart(42)
            // The section heading above and this field label both use the same message key.
            invokeTag('message','g',329,['code':("project.details.involved")],-1)
            createTagBody(2, {->
                invokeTag('message','g',329,['code':("project.details.involved.help")],-1)
            })
            invokeTag('iconHelp','fc',329,[:],2)
            printHtmlPart(16)
            // Get-involved text is optional, unlike the required task field further down.
            invokeTag('textArea','g',333,['style':("width:90%;"),'name':("getInvolved"),'data-bind':("value:getInvolved"),'rows':("2")],-1)
            printHtmlPart(43)
            invokeTag('message','g',339,['code':("project.details.scienceType")],-1)
            createTagBody(2, {->
                invokeTag('message','g',339,['code':("project.details.scienceType.help")],-1)
            })
            invokeTag('iconHelp','fc',339,[:],2)
            // Science type, difficulty and the yes/no flags that follow have labels and help icons
            // here, while their inputs sit in the static parts between them.
            printHtmlPart(44)
            invokeTag('message','g',364,['code':("project.details.difficulty")],-1)
            createTagBody(2, {->
                invokeTag('message','g',367,['code':("project.details.difficulty.help")],-1)
            })
            invokeTag('iconHelp','fc',367,[:],2)
            printHtmlPart(45)
            invokeTag('message','g',373,['code':("project.details.hasParticipantCost")],-1)
            createTagBody(2, {->
                invokeTag('message','g',377,['code':("project.details.hasParticipantCost.help")],-1)
            })
            invokeTag('iconHelp','fc',377,[:],2)
            printHtmlPart(46)
            invokeTag('message','g',381,['code':("project.details.hasTeachingMaterials")],-1)
            createTagBody(2, {->
                invokeTag('message','g',385,['code':("project.details.hasTeachingMaterials.help")],-1)
            })
            invokeTag('iconHelp','fc',385,[:],2)
            printHtmlPart(47)
            invokeTag('message','g',388,['code':("project.details.isDIY")],-1)
            createTagBody(2, {->
                invokeTag('message','g',391,['code':("project.details.isDIY.help")],-1)
            })
            invokeTag('iconHelp','fc',391,[:],2)
            printHtmlPart(48)
            invokeTag('message','g',397,['code':("project.details.isSuitableForChildren")],-1)
            createTagBody(2, {->
                invokeTag('message','g',401,['code':("project.details.isSuitableForChildren.help")],-1)
            })
            invokeTag('iconHelp','fc',401,[:],2)
            printHtmlPart(49)
            invokeTag('message','g',404,['code':("project.details.gear")],-1)
            createTagBody(2, {->
                invokeTag('message','g',406,['code':("project.details.gear.help")],-1)
            })
            invokeTag('iconHelp','fc',406,[:],2)
            printHtmlPart(50)
            // Gear text is optional; HTML part 50 is shared with the two image credit fields
            // below.
            invokeTag('textArea','g',410,['style':("width:90%;"),'name':("gear"),'data-bind':("value:gear"),'rows':("2")],-1)
            printHtmlPart(51)
            invokeTag('message','g',412,['code':("project.details.task")],-1)
            createTagBody(2, {->
                invokeTag('message','g',413,['code':("project.details.task.help")],-1)
            })
            invokeTag('iconHelp','fc',413,[:],2)
            printHtmlPart(52)
            // Task description is required by the validation engine.
            invokeTag('textArea','g',417,['style':("width:90%;"),'name':("task"),'data-bind':("value:task"),'rows':("2"),'data-validation-engine':("validate[required]")],-1)
            printHtmlPart(53)
            invokeTag('message','g',421,['code':("project.details.find")],-1)
            printHtmlPart(54)
            invokeTag('message','g',427,['code':("project.details.website")],-1)
            createTagBody(2, {->
                invokeTag('message','g',427,['code':("project.details.website.help")],-1)
            })
            invokeTag('iconHelp','fc',427,[:],2)
            printHtmlPart(16)
            // Website field asks for a url type, which g:textField replaces with text; the custom
            // url rule makes a filled value look like a URL while an empty one passes.
            invokeTag('textField','g',430,['style':("width:90%;"),'type':("url"),'name':("urlWeb"),'data-bind':("value:urlWeb"),'data-validation-engine':("validate[custom[url]]")],-1)
            printHtmlPart(55)
            // Shared document-links template, told the entity is a project and given the base URL
            // of the file-type icon images.
            invokeTag('render','g',433,['template':("/shared/editDocumentLinks"),'model':([entity: 'project', imageUrl: resource(dir: '/images/filetypes')])],-1)
            printHtmlPart(56)
            invokeTag('message','g',438,['code':("project.details.keywords")],-1)
            createTagBody(2, {->
                invokeTag('message','g',438,['code':("project.details.keywords.help")],-1)
            })
            invokeTag('iconHelp','fc',438,[:],2)
            printHtmlPart(16)
            // Keywords are optional free text in a two-row area.
            invokeTag('textArea','g',441,['style':("width:90%;"),'name':("keywords"),'data-bind':("value:keywords"),'rows':("2")],-1)
            printHtmlPart(57)
            invokeTag('message','g',446,['code':("project.details.image")],-1)
            printHtmlPart(58)
            invokeTag('message','g',452,['code':("project.details.logo")],-1)
            createTagBody(2, {->
                invokeTag('message','g',453,['code':("project.details.logo.help")],-1)
            })
            invokeTag('iconHelp','fc',453,[:],2)
            printHtmlPart(59)
            invokeTag('message','g',456,['code':("project.details.logo.extra")],-1)
            printHtmlPart(60)
            invokeTag('message','g',460,['code':("project.details.logo.visible")],-1)
            printHtmlPart(61)
            // Upload endpoint for the logo, placed into the surrounding markup, followed by the
            // project id.
            expressionOut.print(createLink(controller: 'image', action: 'upload'))
            printHtmlPart(62)
            // Safe navigation keeps the page from throwing when no project is in the model, as
            // when creating a new one.
            expressionOut.print(project?.projectId)
            printHtmlPart(63)
            invokeTag('message','g',474,['code':("project.details.logo.attribution")],-1)
            createTagBody(2, {->
                invokeTag('message','g',476,['code':("project.details.logo.attribution.help")],-1)
            })
            invokeTag('iconHelp','fc',476,[:],2)
            printHtmlPart(50)
            // Form name logoCredit differs from the bound property logoAttribution, so changing
            // one does not change the other.
            invokeTag('textField','g',477,['class':("input-xxlarge"),'name':("logoCredit"),'data-bind':("value:logoAttribution")],-1)
            printHtmlPart(64)
            invokeTag('message','g',479,['code':("project.details.mainImage")],-1)
            createTagBody(2, {->
                invokeTag('message','g',481,['code':("project.details.mainImage.help")],-1)
            })
            invokeTag('iconHelp','fc',481,[:],2)
            printHtmlPart(59)
            invokeTag('message','g',484,['code':("project.details.mainImage.extra")],-1)
            printHtmlPart(65)
            // Main image upload repeats the logo pattern: upload link, then project id in the next
            // markup slot.
            expressionOut.print(createLink(controller: 'image', action: 'upload'))
            printHtmlPart(66)
            expressionOut.print(project?.projectId)
            printHtmlPart(67)
            invokeTag('message','g',501,['code':("project.details.mainImage.attribution")],-1)
            createTagBody(2, {->
                invokeTag('message','g',503,['code':("project.details.mainImage.attribution.help")],-1)
            })
            invokeTag('iconHelp','fc',503,[:],2)
            printHtmlPart(50)
            // Again the form name mainImageCredit and the bound property mainImageAttribution
            // differ.
            invokeTag('textField','g',504,['class':("input-xxlarge"),'name':("mainImageCredit"),'data-bind':("value:mainImageAttribution")],-1)
            printHtmlPart(68)
            invokeTag('message','g',512,['code':("project.details.site")],-1)
            printHtmlPart(69)
            // Site section is delegated to the shared site definition template with no explicit
            // model.
            invokeTag('render','g',516,['template':("/site/siteDefinition")],-1)
            printHtmlPart(70)
        })
        // Renders body closure 1, the whole form, inside the koLoading tag; it must come after
        // createTagBody(1) because the body has to be registered before use.
        invokeTag('koLoading','bc',527,[:],1)
    }

    /**
     * Points the page's JSP tag registry at the empty JSP_TAGS map.
     */
    protected void init() {
        this.jspTags = JSP_TAGS
    }
}

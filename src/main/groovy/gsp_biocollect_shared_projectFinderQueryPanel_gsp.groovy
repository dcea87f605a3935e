/**
 * Renders the project finder's filter panel as HTML by interleaving stored HTML fragments with
 * localized message tags and loop output. The search input template is included only when
 * showSearch is truthy. After it come the sort and page-size controls, the status and difficulty
 * choices, either tag filters or a project-type filter, and the map filter. Output order follows
 * call order, so each printHtmlPart index must stay next to the tags it surrounds. The static
 * fields declare the page's content type, tag map and output codecs.
 */
public class gsp_biocollect_shared_projectFinderQueryPanel_gsp extends org.codehaus.groovy.grails.web.pages.GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/shared/_projectFinderQueryPanel.gsp" }
public Object run() {
Writer expressionOut = getExpressionOut()
registerSitemeshPreprocessMode()
if(true && (showSearch)) {
printHtmlPart(0)
invokeTag('render','g',3,['template':("/shared/projectFinderQueryInput")],-1)
printHtmlPart(1)
}
printHtmlPart(2)
invokeTag('message','g',13,['code':("g.sortBy")],-1)
printHtmlPart(3)
invokeTag('message','g',23,['code':("g.projects")],-1)
printHtmlPart(4)
invokeTag('message','g',23,['code':("g.perPage")],-1)
printHtmlPart(5)
invokeTag('message','g',36,['code':("project.search.status")],-1)
printHtmlPart(6)
// Each level is printed once as-is and once capitalized, so 'completed' yields 'completed' and
// 'Completed'.
for( level in (['active', 'completed']) ) {
printHtmlPart(7)
expressionOut.print(level)
printHtmlPart(8)
expressionOut.print(level.capitalize())
printHtmlPart(9)
}
printHtmlPart(10)
invokeTag('message','g',46,['code':("project.search.difficulty")],-1)
printHtmlPart(11)
for( level in (['easy', 'medium', 'hard']) ) {
printHtmlPart(12)
expressionOut.print(level)
printHtmlPart(8)
expressionOut.print(level.capitalize())
printHtmlPart(13)
}
printHtmlPart(14)
// The else-if test is the exact opposite of this one, so exactly one branch runs: organisation
// pages get the project-type filter and every other controller gets the tag filters.
if(true && (controllerName != "organisation")) {
printHtmlPart(15)
invokeTag('message','g',64,['code':("project.tag.diy")],-1)
printHtmlPart(16)
invokeTag('message','g',65,['code':("project.tag.noCost")],-1)
printHtmlPart(17)
invokeTag('message','g',66,['code':("project.tag.teach")],-1)
printHtmlPart(18)
invokeTag('message','g',67,['code':("project.tag.children")],-1)
printHtmlPart(19)
invokeTag('message','g',68,['code':("g.mobileApps")],-1)
printHtmlPart(20)
invokeTag('message','g',69,['code':("g.dataToAla")],-1)
printHtmlPart(21)
}
else if(true && (controllerName == "organisation")) {
printHtmlPart(22)
invokeTag('message','g',74,['code':("project.search.projecttype")],-1)
printHtmlPart(23)
}
printHtmlPart(24)
invokeTag('message','g',89,['code':("project.search.geoFilter")],-1)
printHtmlPart(25)
invokeTag('message','g',91,['code':("project.search.mapToggle")],-1)
printHtmlPart(26)
// The map widget is given the id mapFilter and full width.
invokeTag('map','m',94,['id':("mapFilter"),'width':("100%")],-1)
printHtmlPart(27)
invokeTag('message','g',101,['code':("g.resetSearch")],-1)
printHtmlPart(28)
invokeTag('message','g',102,['code':("g.collapseFilter")],-1)
printHtmlPart(29)
}
public static final Map JSP_TAGS = new HashMap()
protected void init() {
	// Every instance shares the one static tag map.
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
public static final long LAST_MODIFIED = 1458784252000L
public static final String EXPRESSION_CODEC = "none"
public static final String STATIC_CODEC = "none"
public static final String OUT_CODEC = "none"
public static final String TAGLIB_CODEC = "none"
}

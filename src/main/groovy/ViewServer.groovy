/*
 * Builds a Grails web application context by hand and serves GSP templates from it through Jetty.
 * `start` creates a `DefaultGrailsApplication` from the codec and GSP plugin artefacts plus the
 * three tag libraries. It then registers Spring beans into a `GrailsWebApplicationContext`,
 * refreshes it, and mounts one servlet instance at every path. That servlet keeps the same
 * context. `doGet` splits the path, finds the template, binds a Grails request to the current
 * thread, renders, and clears the binding again.
 */
import grails.spring.BeanBuilder
import grails.web.CamelCaseUrlConverter
import org.codehaus.groovy.grails.commons.DefaultGrailsApplication
import org.codehaus.groovy.grails.commons.spring.GrailsWebApplicationContext
import org.codehaus.groovy.grails.plugins.support.aware.GrailsApplicationAwareBeanPostProcessor
import org.codehaus.groovy.grails.context.support.PluginAwareResourceBundleMessageSource
import org.codehaus.groovy.grails.plugins.CodecsGrailsPlugin
import org.codehaus.groovy.grails.plugins.web.GroovyPagesGrailsPlugin
import org.codehaus.groovy.grails.plugins.web.ServletsGrailsPluginSupport
import org.codehaus.groovy.grails.plugins.web.api.TagLibraryApi
import org.codehaus.groovy.grails.web.mapping.DefaultLinkGenerator
import org.codehaus.groovy.grails.web.mapping.UrlMappingsHolderFactoryBean
import org.codehaus.groovy.grails.web.pages.GroovyPagesTemplateEngine
import org.codehaus.groovy.grails.web.pages.GroovyPagesTemplateRenderer
import org.codehaus.groovy.grails.web.pages.TagLibraryLookup
import org.codehaus.groovy.grails.web.pages.discovery.CachingGrailsConventionGroovyPageLocator
import org.codehaus.groovy.grails.web.servlet.mvc.GrailsWebRequest
import org.eclipse.jetty.server.Server
import org.eclipse.jetty.servlet.ServletContextHandler
import org.eclipse.jetty.servlet.ServletHolder
import org.springframework.beans.factory.config.PropertiesFactoryBean
import org.springframework.context.annotation.AnnotationConfigUtils
import org.springframework.web.context.request.RequestContextHolder

import javax.servlet.http.HttpServlet
import javax.servlet.http.HttpServletRequest
import javax.servlet.http.HttpServletResponse

/**
 * Starts Grails' GSP runtime over the classpath, laid out as a deployed war, and serves the views:
 * GET /<controllerName>/<template path> renders that template with the request params as its model.
 */
class ViewServer extends HttpServlet {
    GrailsWebApplicationContext ctx

    static void main(String[] args) {
        // The port comes from the `server.port` system property and defaults to 8080; `join` keeps
        // the main thread alive while Jetty serves.
        start(Integer.getInteger('server.port', 8080)).join()
    }

    static Server start(int port) {
        def server = new Server(port)
        def handler = new ServletContextHandler()
        // Servlet-context resources resolve against the classpath root, so paths such as
        // `WEB-INF/grails-app/i18n/messages` are looked up as if the classpath were an exploded
        // war.
        handler.resourceBase = ViewServer.protectionDomain.codeSource.location.toString()
        def app = new DefaultGrailsApplication((new CodecsGrailsPlugin().providedArtefacts + new GroovyPagesGrailsPlugin().providedArtefacts + [FcTagLib, BcTagLib, MTagLib]) as Class[], ViewServer.classLoader)
        app.initialise()
        def ctx = new GrailsWebApplicationContext(app)
        // Set before any bean is registered, so beans built at refresh already see the servlet
        // context.
        ctx.servletContext = handler.servletContext
        // Registered by name so autowired beans and the post-processor below can reach the
        // application.
        ctx.beanFactory.registerSingleton('grailsApplication', app)
        AnnotationConfigUtils.registerAnnotationConfigProcessors(ctx)
        def beans = new BeanBuilder()
        beans.beans(new CodecsGrailsPlugin().doWithSpring)
        beans.beans {
            grailsApplicationPostProcessor(GrailsApplicationAwareBeanPostProcessor, app)
            instanceTagLibraryApi(TagLibraryApi)
            messageSource(PluginAwareResourceBundleMessageSource) {
                basenames = ['WEB-INF/grails-app/i18n/messages']
                fallbackToSystemLocale = false
            }
            grailsUrlConverter(CamelCaseUrlConverter)
            grailsUrlMappingsHolder(UrlMappingsHolderFactoryBean)
            grailsLinkGenerator(DefaultLinkGenerator, null)
            gspTagLibraryLookup(TagLibraryLookup)
            groovyPageLocator(CachingGrailsConventionGroovyPageLocator) {
                resourceLoader = ctx
                // The locator reads its map of precompiled views from `gsp/views.properties` on
                // the classpath, through a nested properties bean.
                precompiledGspMap = { PropertiesFactoryBean pfb -> location = 'classpath:gsp/views.properties' }
            }
            groovyPagesTemplateEngine(GroovyPagesTemplateEngine) {
                groovyPageLocator = ref('groovyPageLocator')
                tagLibraryLookup = ref('gspTagLibraryLookup')
            }
            groovyPagesTemplateRenderer(GroovyPagesTemplateRenderer) { bean -> bean.autowire = true }
            // Each tag library becomes an autowired bean named by its full class name, which is
            // how the tag library lookup finds the `bc`, `fc` and `m` namespaces.
            for (taglib in app.tagLibClasses) {
                "${taglib.fullName}"(taglib.clazz) { bean -> bean.autowire = true }
            }
        }
        beans.registerBeans(ctx)
        // Refresh must follow `registerBeans`; the application gets its main context only after
        // the beans exist.
        ctx.refresh()
        app.mainContext = ctx
        ServletsGrailsPluginSupport.enhanceServletApi(app.config)
        // A single servlet instance answers every path and holds the refreshed context for all
        // requests.
        handler.addServlet(new ServletHolder(new ViewServer(ctx: ctx)), '/*')
        server.handler = handler
        server.start()
        server
    }

    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) {
        // For example, `/project/shared/projectFinderQueryPanel` gives controller `project` and
        // template `/shared/projectFinderQueryPanel`. A path with only one segment does not match,
        // so both values stay null.
        def (controllerName, templatePath) = (request.pathInfo =~ /^\/([^\/]+)(\/.+)$/).with { matches() ? [group(1), group(2)] : [] }
        def source = templatePath ? ctx.groovyPageLocator.findTemplateByPath(templatePath) : null
        // A missing path split and an unknown template both end here with 404.
        if (!source) {
            response.sendError(404)
            return
        }
        def webRequest = new GrailsWebRequest(request, response, servletContext, ctx)
        // Templates can read the controller name, which is why `/organisation/...` and
        // `/project/...` render the same template differently.
        webRequest.controllerName = controllerName
        // The request is bound to this thread so tags and codecs can find it; the `finally` clears
        // it so a reused Jetty thread carries no stale request.
        RequestContextHolder.requestAttributes = webRequest
        try {
            response.contentType = 'text/html;charset=UTF-8'
            // Request parameters become the model as strings, with dotted names such as
            // `project.projectId` also reachable as nested values.
            ctx.groovyPagesTemplateEngine.createTemplate(source).make(webRequest.params).writeTo(response.writer)
        } finally {
            RequestContextHolder.resetRequestAttributes()
        }
    }
}

<div id="siteDefinition" data-bind="with:site">
<div class="control-group">
<label class="control-label" for="siteName">Name</label>
<div class="controls"><input type="text" id="siteName" class="input-xlarge" data-bind="value:name"></div>
</div>
<div class="control-group">
<label class="control-label" for="siteDescription">Description</label>
<div class="controls"><textarea id="siteDescription" rows="2" data-bind="value:description"></textarea></div>
</div>
<m:map id="siteMap" width="100%"/>
</div>

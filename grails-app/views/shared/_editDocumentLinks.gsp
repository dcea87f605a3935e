<div id="${entity}DocumentLinks" class="control-group">
<label class="control-label">Links</label>
<div class="controls">
<ul class="unstyled" data-bind="foreach:links">
<li><img data-bind="attr:{src:'${imageUrl}/' + role + '.png'}" alt=""> <input type="url" class="input-xlarge" data-bind="value:url"> <button type="button" class="btn btn-mini" data-bind="click:$parent.removeLink">Remove</button></li>
</ul>
<button type="button" class="btn" data-bind="click:addLink">Add a link</button>
</div>
</div>

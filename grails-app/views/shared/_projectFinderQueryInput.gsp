<div class="input-append span12">
<input type="text" id="pt-search" name="q" class="span10" placeholder="Search projects" data-bind="value:searchTerm">
<button type="button" id="pt-search-button" class="btn" data-bind="click:search"><i class="icon-search"></i> Search</button>
</div>

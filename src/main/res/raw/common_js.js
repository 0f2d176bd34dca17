// Page helpers for the file browser pages that FileServer writes.
function confirmAction(question, url) {
	if (confirm(question)) window.location.href = url;
}
// Asks for a value and opens url with it added as param, e.g. a new name or folder name.
function promptQuery(question, value, url, param) {
	var answer = prompt(question, value);
	if (answer != null && answer != "")
		window.location.href = url + "&" + param + "=" + encodeURIComponent(answer);
}
function checkedNames(form) {
	var names = [];
	for (var i = 0; i < form.elements.length; i++) {
		var e = form.elements[i];
		if (e.type == "checkbox" && e.checked && e.name != "selectAll") names.push(e.name);
	}
	return names.join(";");
}
// Posts the checked names of the multiSelect form with the chosen action.
function setMultiSelect(param, value) {
	var form = document.forms["multiSelect"];
	form.fileNames.value = checkedNames(form);
	form.action = form.action.split("?")[0] + "?" + param + "=" + value;
}
function setMultiSelectConfirm(question, param, value) {
	if (confirm(question)) setMultiSelect(param, value);
	else document.forms["multiSelect"].onsubmit = function() { this.onsubmit = null; return false; };
}
function setCheckAll() {
	var form = document.forms["multiSelect"];
	for (var i = 0; i < form.elements.length; i++)
		if (form.elements[i].type == "checkbox") form.elements[i].checked = form.selectAll.checked;
}
// Uploads replace existing files only when the overwrite box is ticked.
function setOverwrite(param, value) {
	var form = document.forms["uploadFile"];
	form.action = form.action.split("?")[0] + (form.overwrite.checked ? "?" + param + "=" + value : "");
}
function setOverwriteStartUpload(param, value) {
	var form = document.forms["uploadFile"];
	var url = form.action.split("?")[0] + (form.overwriteSWF.checked ? "?" + param + "=" + value : "");
	if (window.swfu) { swfu.setUploadURL(url); swfu.startUpload(); }
}
// Shows the upload progress that the server reports in its progress XML.
function pollingStart(url) {
	var img = document.getElementById("doob_prog");
	img.style.visibility = "visible";
	setInterval(function() {
		var req = new XMLHttpRequest();
		req.open("GET", url + "?" + new Date().getTime(), true);
		req.onload = function() {
			var m = /<PROGRESS>(\d+)<\/PROGRESS>/.exec(req.responseText);
			if (m) img.title = m[1] + "%";
		};
		req.send(null);
	}, 1000);
}

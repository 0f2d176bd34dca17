// Control page helpers of the live stream server.
function sendSimpleRequest(url) {
	var req = new XMLHttpRequest();
	req.open("GET", url, true);
	req.send(null);
}
// The server reads the command from the query: prefix, then e.g. "PHOTO 10" or "VIDEO 30".
function setRemoteControl(prefix) {
	var form = document.forms["remoteControl"];
	form.action = form.action.split("?")[0] + "?" + prefix + form.photoOrVideo.value + " " + form.recLength.value;
}
function setRemoteControlJustPhoto(prefix) {
	var form = document.forms["remoteControl"];
	form.action = form.action.split("?")[0] + "?" + prefix + "PHOTO";
}

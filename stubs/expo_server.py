#!/usr/bin/env python3
"""Stand-in for the expo server, for running the app here: the JSON API that the app calls
(webservice/Service.java), served on localhost from the data in expo-data.json beside this file.
Scans and feedback are kept in memory and printed as log lines.

Usage: python3 stubs/expo_server.py [port]   (default 8080, the port of the app's base_url)
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "expo-data.json")) as f:
    DATA = json.load(f)

inside = set()        # (event_id, visitor_id) of the visitors now in
exhibitor_scans = []  # (exhibitor_id, visitor_id, event_id, date_time)
feedbacks = []


def find(table, **match):
    return next((row for row in DATA[table] if all(row.get(k) == v for k, v in match.items())), None)


def pick(row, *keys):
    return {k: row.get(k) for k in keys}


def visitor_for(body):
    """The visitor whose ref_no was scanned, if registered for the event; else the reason."""
    visitor = find("visitors", ref_no=body.get("ref_no"))
    if visitor is None:
        return None, "No visitor with badge %s" % body.get("ref_no")
    if visitor["event_id"] != body.get("event_id"):
        return None, "%s %s is not registered for this event" % (visitor["visitor_fname"], visitor["visitor_lname"])
    return visitor, None


def login(user, body):
    if user is None or user["user_pass"] != body.get("user_pass"):
        return {"status": False}
    return {"status": True, "response_data": {"user_id": user["user_id"], "event_id": user["event_id"]}}


def exhibitor_check(body):
    user = find("exhibitors", comp_id=body.get("comp_id"), user_mobile=body.get("user_mobile"))
    if user is not None:
        user = dict(user, event_id=find("companies", comp_id=user["comp_id"])["event_id"])
    return login(user, body)


def security_check(body):
    return login(find("security", event_id=body.get("event_id"), user_mobile=body.get("user_mobile")), body)


def comp_lists(body):
    return {"status": True, "response_data": {"comp_lists": [pick(c, "comp_id", "comp_name") for c in DATA["companies"]]}}


def event_lists(body):
    return {"status": True, "response_data": {"event_lists": [pick(e, "event_id", "event_name") for e in DATA["events"]]}}


def scan_security(body):
    visitor, reason = visitor_for(body)
    if visitor is None:
        return {"status": False, "message": reason}
    key = (visitor["event_id"], visitor["visitor_id"])
    way = "out" if key in inside else "in"
    inside.symmetric_difference_update({key})
    print("security scan: guard %s, visitor %s, event %s, %s at %s"
          % (body.get("security_id"), visitor["visitor_id"], visitor["event_id"], way, body.get("date_time")), flush=True)
    return {"status": True, "message": "%s %s went %s" % (visitor["visitor_fname"], visitor["visitor_lname"], way)}


def scan_exhibitor(body):
    visitor, reason = visitor_for(body)
    if visitor is None:
        return {"status": False, "message": reason}
    exhibitor_scans.append((body.get("exhibitor_id"), visitor["visitor_id"], visitor["event_id"], body.get("date_time")))
    print("exhibitor scan: exhibitor %s, visitor %s, event %s at %s" % exhibitor_scans[-1], flush=True)
    info = {k: v for k, v in visitor.items() if k not in ("ref_no", "event_id")}
    return {"status": True, "message": "Visitor found", "response_data": {"visitor_info": info}}


def feedback(body):
    if find("exhibitors", user_id=body.get("exhibitor_id")) is None or find("visitors", visitor_id=body.get("visitor_id")) is None:
        return {"status": False}
    feedbacks.append(pick(body, "exhibitor_id", "visitor_id", "event_id", "date_time", "feedback"))
    print("feedback: %s" % json.dumps(feedbacks[-1]), flush=True)
    return {"status": True}


POST = {
    "/expo/comp/lists": comp_lists,
    "/expo/event/lists_login": event_lists,
    "/expo/login/exhibitor_check": exhibitor_check,
    "/expo/login/security_check": security_check,
    "/expo/scan/security": scan_security,
    "/expo/scan/exhibitor": scan_exhibitor,
    "/expo/scan/feedback": feedback,
}
GET = {
    "/expo/settings/aboutus_info": lambda: {"status": True, "response_data": {"aboutus_info": DATA["aboutus_info"]}},
    "/expo/settings/privacypolicy_info":
        lambda: {"status": True, "response_data": {"privacypolicy_info": DATA["privacypolicy_info"]}},
}


class Handler(BaseHTTPRequestHandler):
    def reply(self, code, payload):
        data = json.dumps(payload).encode()
        self.send_response(code)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        handler = GET.get(urlsplit(self.path).path)
        if handler is None:
            return self.reply(404, {"status": False, "message": "Not found"})
        self.reply(200, handler())

    def do_POST(self):
        handler = POST.get(urlsplit(self.path).path)
        if handler is None:
            return self.reply(404, {"status": False, "message": "Not found"})
        try:
            body = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))) or b"{}")
        except ValueError:
            return self.reply(400, {"status": False, "message": "Body is not JSON"})
        self.reply(200, handler(body))


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    print("expo stand-in server on http://localhost:%d/" % port, flush=True)
    ThreadingHTTPServer(("localhost", port), Handler).serve_forever()

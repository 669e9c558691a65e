package app.match

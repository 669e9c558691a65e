// Shim: CleanSheetCondition is ResultRouteLambda (kind 0 opens "result/<runId>" in place of "simulating").
package app.screens

typealias CleanSheetCondition = ResultRouteLambda

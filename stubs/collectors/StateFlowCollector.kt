// Stand-in for a compiled follower of a state's flow (renamed collectors.StateFlowCollector): a
// flow source (app.runtime.FlowSource) whose values the collector hands on to onValue.
package collectors

import app.runtime.FlowSource

interface StateFlowCollector : FlowSource

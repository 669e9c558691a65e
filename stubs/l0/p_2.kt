// Stand-in for the consent SDK's ConsentRequestParameters (l0.p_2): the default request.
package l0

class p_2

/*
 * Holds one batch's progress: its id, name, type, completed count and total.
 */
package co.classplus.app.data.model.studentprofile.batch

class BatchProgressModel(val id: Int, val name: String, val type: String, val completed: Int, val total: String)

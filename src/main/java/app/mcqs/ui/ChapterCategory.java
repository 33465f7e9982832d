/*
 * Holds one chapter's numeric id, display title and question-file name, and builds the fixed
 * catalogue of chapters shown in the category list.
 */
package app.mcqs.ui;

import java.util.ArrayList;
import java.util.List;

public class ChapterCategory {
    
    /**
     * Sent as category_id when a chapter is opened in quiz mode.
     */
    public int categoryId;
    public String title;
    /**
     * Name of the chapter's JSON question file, passed on as mcq_chapter_file_name for every
     * destination.
     */
    public String fileName;
    
    public ChapterCategory(int id, String title, String fileName) {
        this.categoryId = id;
        this.title = title;
        this.fileName = fileName;
    }
    
    /**
     * Builds a new mutable list on every call, with ids 1 to 22 in the order added. A new list
     * matters because CategoryListAdapter clears and refills the list it is given when filtering,
     * so sharing one instance across adapters would let one adapter's search change what another
     * shows.
     */
    public static List<ChapterCategory> loadCategories() {
        List<ChapterCategory> list = new ArrayList<>();
        list.add(new ChapterCategory(1, "Introduction to Database", "introduction_to_database.json"));
        list.add(new ChapterCategory(2, "Database Environment", "database_environment.json"));
        list.add(new ChapterCategory(3, "Entity Relationship Model", "entity_relationship_model.json"));
        list.add(new ChapterCategory(4, "Queries, Constraints & Triggers", "queries_constraints_n_triggers.json"));
        list.add(new ChapterCategory(5, "Relational Algebra", "relational_algebra.json"));
        list.add(new ChapterCategory(6, "DB Systems Design & Implementation I", "db_systems_design_n_implementation_1.json"));
        list.add(new ChapterCategory(7, "DB Systems Design & Implementation II", "db_systems_design_n_implementation_2.json"));
        list.add(new ChapterCategory(8, "DB Systems Design & Implementation III", "db_systems_design_n_implementation_3.json"));
        list.add(new ChapterCategory(9, "Normalization", "normalization.json"));
        list.add(new ChapterCategory(10, "Programming Techniques", "programming_techniques.json"));
        list.add(new ChapterCategory(11, "File Structures", "file_structures.json"));
        list.add(new ChapterCategory(12, "Indexing & Hashing", "indexing_and_hashing.json"));
        list.add(new ChapterCategory(13, "Query Processing Techniques", "query_processing_techniques.json"));
        list.add(new ChapterCategory(14, "Transactions", "transactions.json"));
        list.add(new ChapterCategory(15, "Concurrency Control", "concurrency_control.json"));
        list.add(new ChapterCategory(16, "Recovery System", "recovery_system.json"));
        list.add(new ChapterCategory(17, "Data Warehousing & DB Administration", "data_warehousing_n_db_administration.json"));
        list.add(new ChapterCategory(18, "Object Oriented Data Modeling", "object_oriented_data_modeling.json"));
        list.add(new ChapterCategory(19, "Logical & Physical Database Design", "logical_n_physical_database_design.json"));
        list.add(new ChapterCategory(20, "Introduction to SQL", "introduction_to_sql.json"));
        list.add(new ChapterCategory(21, "ODBC, OLE DB, ADO, ADO, ASP, XML & ADO.NET", "odbc_ole_db_ado_asp_xml_n_ado_net.json"));
        list.add(new ChapterCategory(22, "JDBC, Java Server Pages, MySQL", "jdbc_java_server_pages_mysql.json"));
        
        return list;
    }
    
}

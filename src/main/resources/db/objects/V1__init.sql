CREATE TABLE stored_object (
    path TEXT PRIMARY KEY,
    protected_object_guid TEXT NOT NULL,
    task_id INTEGER NOT NULL
);

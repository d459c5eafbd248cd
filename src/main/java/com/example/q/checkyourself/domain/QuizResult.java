package com.example.q.checkyourself.domain;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * The stored state of one quiz: its last percentage and whether it is unlocked. The id is the
 * quiz's index.
 */
@Entity
public class QuizResult {
    /**
     * The quiz index doubles as the key, so each quiz has at most one stored result row.
     */
    @Id
    private long id;
    /**
     * Percentage of correct answers, e.g. 2 of 3 correct gives 66.
     */
    private int result;
    private boolean available;

    public QuizResult(long id, int result, boolean available) {
        this.id = id;
        this.result = result;
        this.available = available;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}

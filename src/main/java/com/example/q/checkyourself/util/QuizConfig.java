/*
 * Reads the bundled settings.json asset once, in the constructor, into theme colors, app name,
 * template, icon, score-band texts and a list of quizzes with their questions and options, then
 * links each quiz to a stored progress row. Parsing walks one streaming JsonReader top-down: the
 * constructor dispatches top-level keys, and loadQuizList, readQuiz, readQuestionList and
 * readQuestion each consume exactly their own object or array, leaving the reader just past it.
 * Image paths found along the way are decoded from assets into drawables. updateResult then
 * matches stored rows to quizzes by id, which is each quiz's position in the levels array.
 */
package com.example.q.checkyourself.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.JsonReader;

import com.example.q.checkyourself.domain.DaoSession;
import com.example.q.checkyourself.domain.Question;
import com.example.q.checkyourself.domain.QuestionOption;
import com.example.q.checkyourself.domain.Quiz;
import com.example.q.checkyourself.domain.QuizResult;
import com.example.q.checkyourself.domain.ResultText;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QuizConfig {
    private Context context;
    private int colorPrimary;
    private int colorPrimaryDark;
    private int colorAccent;
    /**
     * Filled by loadQuizList; a quiz's index in this list equals its id, which updateResult relies
     * on when it looks quizzes up by stored result id.
     */
    private List<Quiz> quizList;
    private String appName;
    private String template;
    private DaoSession daoSession;
    private Drawable icon;
    /**
     * One entry per explanation key present, in the order the keys appear in the file; a missing
     * key leaves its band out.
     */
    private List<ResultText> resultTexts;



    public QuizConfig(Context context, DaoSession daoSession) throws IOException {
        this.context = context;
        this.daoSession = daoSession;
        this.resultTexts = new ArrayList<>();
        // The asset is always decoded as UTF-8, whatever the platform default charset is.
        JsonReader reader = new JsonReader(new InputStreamReader(context.getAssets().open("settings.json"), "UTF-8"));

        String iconLink = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Unknown keys are skipped with skipValue.
            switch(name) {
                case "themeColors":
                    readThemeColors(reader);
                    break;
                case "name":
                    appName = reader.nextString();
                    break;
                case "template":
                    template = reader.nextString();
                    break;
                case "icon":
                    iconLink = reader.nextString();
                    break;
                case "levels":
                    quizList = loadQuizList(reader);
                    break;
                case "lowExplanation":
                    // Fixed bands: low covers 0 to 35, middle 36 to 65, high 66 to 100; a repeated
                    // key adds a second entry for the same band.
                    resultTexts.add(new ResultText(0, 35, reader.nextString()));
                    break;
                case "middleExplanation":
                    resultTexts.add(new ResultText(36, 65, reader.nextString()));
                    break;
                case "heightExplanation":
                    resultTexts.add(new ResultText(66, 100, reader.nextString()));
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        reader.close();
        // An absent or empty icon path leaves icon null, so getIcon can return null.
        if (iconLink != null && !iconLink.equals("")) {
            InputStream in = context.getAssets().open(iconLink);
            Bitmap b = BitmapFactory.decodeStream(in);
            in.close();
            // Density 0 is Bitmap.DENSITY_NONE, so the drawable is drawn at the bitmap's pixel
            // size without density scaling.
            b.setDensity(0);
            icon = new BitmapDrawable(context.getResources(), b);
        }

        // Runs last because it walks quizList, which is only set once the levels key has been
        // read.
        updateResult();
    }

    /**
     * Can be called again later: existing rows are reattached by id, and only quizzes still
     * without a result get a new row.
     */
    public void updateResult() {
        List<QuizResult> quizResultList = daoSession.getQuizResultDao().queryBuilder().list();
        // An empty result table means first launch: one row per quiz is created, and only the quiz
        // with id 0 starts available. Quizzes added to settings.json later get a locked row.
        if (quizResultList.size() == 0) {
            for (Quiz quiz: quizList) {
                // The arguments are the quiz id, 0 and false; for id 0 the available flag is then
                // switched to true.
                QuizResult quizResult = new QuizResult(quiz.getId(), 0, false);
                if (quiz.getId() == 0) {
                    quizResult.setAvailable(true);
                }
                daoSession.getQuizResultDao().insert(quizResult);
                quiz.setQuizResult(quizResult);
            }
        } else {
            for (QuizResult quizResult: quizResultList) {
                // The row id is used directly as a list index, e.g. a row with id 2 goes to the
                // third quiz, matching the 0-based numbering readQuiz assigns in file order.
                Quiz quiz = quizList.get((int) quizResult.getId());
                quiz.setQuizResult(quizResult);
            }
            // Runs after the matching loop, so it only sees quizzes that no stored row reached.
            for (Quiz quiz: quizList) {
                if (quiz.getQuizResult() == null) {
                    QuizResult quizResult = new QuizResult(quiz.getId(), 0, false);
                    daoSession.getQuizResultDao().insert(quizResult);
                    quiz.setQuizResult(quizResult);
                }
            }
        }
    }

    private List<Quiz> loadQuizList(JsonReader reader) throws IOException {
        // Assigns the field as well as returning it; the constructor then stores the same list
        // again.
        quizList = new ArrayList<>();
        int i = 0;
        reader.beginArray();
        while (reader.hasNext()) {
            // The counter becomes the quiz id, so a second levels array would restart ids at 0 and
            // replace the whole list.
            quizList.add(readQuiz(i, reader));
            i++;
        }
        reader.endArray();
        return quizList;
    }

    private void readThemeColors(JsonReader reader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch(name) {
                case "colorPrimary":
                    // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
                    // IllegalArgumentException otherwise; a missing key leaves the color at 0,
                    // which is fully transparent.
                    colorPrimary = Color.parseColor(reader.nextString());
                    break;
                case "colorPrimaryDark":
                    colorPrimaryDark = Color.parseColor(reader.nextString());
                    break;
                case "colorAccent":
                    colorAccent = Color.parseColor(reader.nextString());
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
    }

    private Quiz readQuiz(int i, JsonReader reader) throws IOException {
        String text = null;
        List<Question> questionList = null;
        String imageLink = null;
        Drawable d = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch(name) {
                case "nameLevel":
                    text = reader.nextString();
                    break;
                case "questions":
                    questionList = readQuestionList(reader);
                    break;
                case "imageLevel":
                    imageLink = reader.nextString();
                    break;
                default:
                    reader.skipValue();
            }
        }
        // Same asset-to-drawable steps as the app icon; an absent or empty path leaves the quiz
        // image null.
        if (imageLink != null && !imageLink.equals("")) {
            InputStream in = context.getAssets().open(imageLink);
            Bitmap b = BitmapFactory.decodeStream(in);
            in.close();
            b.setDensity(0);
            d = new BitmapDrawable(context.getResources(), b);
        }
        reader.endObject();
        // The result is null here and is filled in by updateResult after all quizzes are read;
        // missing keys give a null title or null question list.
        return new Quiz(i, text, questionList, null, d);
    }

    private List<Question> readQuestionList(JsonReader reader) throws IOException {
        List<Question> questionList = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            questionList.add(readQuestion(reader));
        }
        reader.endArray();
        return questionList;
    }

    private Question readQuestion(JsonReader reader) throws IOException {
        String text = null;
        List<String> incorrectAnswerList = new ArrayList<>();
        String imageLink = null;
        String correctAnswer = null;
        Drawable d = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "questionText":
                    text = reader.nextString();
                    break;
                case "incorrectAnswers":
                    // The incorrect answers are one comma-separated string, e.g. "a,b,c" gives
                    // three options. No trimming is done, so "a, b" keeps the leading space in "
                    // b", and an answer cannot itself contain a comma.
                    // Arrays.asList gives a fixed-size list; adding to or removing from it throws.
                    incorrectAnswerList = Arrays.asList(reader.nextString().split(","));
                    break;
                case "correctAnswer":
                    correctAnswer = reader.nextString();
                    break;
                case "questionImage":
                    imageLink = reader.nextString();
                    break;
                default:
                    reader.skipValue();
            }
        }
        if (imageLink != null && !imageLink.equals("")) {
            InputStream in = context.getAssets().open(imageLink);
            Bitmap b = BitmapFactory.decodeStream(in);
            in.close();
            b.setDensity(0);
            d = new BitmapDrawable(context.getResources(), b);
        }
        reader.endObject();
        // Options are built only after the whole object is read, so key order in the JSON does not
        // matter: incorrect answers come first in listed order and the correct answer is always
        // last, e.g. "a,b" with correct "c" gives a, b, c.
        List<QuestionOption> questionOptionList = new ArrayList<>();
        // Without an incorrectAnswers key this list stays empty and the correct answer is the only
        // option; an empty string still yields one empty-text option, because splitting "" returns
        // a single empty element.
        for (String s: incorrectAnswerList) {
            questionOptionList.add(new QuestionOption(s, false));
        }
        // A missing correctAnswer key still adds a correct option, with null text.
        questionOptionList.add(new QuestionOption(correctAnswer, true));
        return new Question(text, d, questionOptionList);
    }

    /**
     * Reads a JSON array of strings into a growable list, unlike the comma split used for
     * incorrectAnswers.
     */
    private List<String> readOptions(JsonReader reader) throws IOException {
        List<String> incorrectAnswerList = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            incorrectAnswerList.add(reader.nextString());
        }
        reader.endArray();
        return  incorrectAnswerList;
    }

    public List<Quiz> getQuizList() {
        return quizList;
    }

    public Quiz getQuiz(int i) {
        // Returns null for any index past the end, e.g. with 3 quizzes getQuiz(3) gives null while
        // getQuiz(2) gives the last quiz.
        return i > quizList.size() - 1 ? null: quizList.get(i);
    }

    public int getColorPrimary() {
        return colorPrimary;
    }

    public int getColorPrimaryDark() {
        return colorPrimaryDark;
    }

    public int getColorAccent() {
        return colorAccent;
    }

    public String getAppName() {
        return appName;
    }

    public String getTemplate() {
        return template;
    }

    public Drawable getIcon() {
        return icon;
    }

    public List<ResultText> getResultTexts() {
        // Returns the live list itself, so changes made by a caller are seen by this object.
        return resultTexts;
    }

    public void setResultTexts(List<ResultText> resultTexts) {
        // Replaces the list that the constructor filled from the explanation keys.
        this.resultTexts = resultTexts;
    }
}

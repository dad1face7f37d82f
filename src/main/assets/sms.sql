CREATE TABLE LANGUAGE (_id INTEGER PRIMARY KEY, NAME TEXT NOT NULL);
CREATE TABLE CATEGORY (_id INTEGER PRIMARY KEY, NAME TEXT NOT NULL, LANGUAGE_ID INTEGER NOT NULL);
CREATE TABLE SMS (_id INTEGER PRIMARY KEY, CONTENT TEXT NOT NULL, CATEGORY_ID INTEGER NOT NULL, LANGUAGE_ID INTEGER NOT NULL);
INSERT INTO LANGUAGE VALUES (1, 'English'), (2, 'Hindi');
INSERT INTO CATEGORY VALUES (1, 'Friendship', 1), (2, 'Good Morning', 1), (3, 'दोस्ती', 2), (4, 'सुप्रभात', 2);
INSERT INTO SMS (CONTENT, CATEGORY_ID, LANGUAGE_ID) VALUES
('A true friend stays when others leave.', 1, 1),
('Friends are the family we choose.', 1, 1),
('Friendship doubles joy and halves sorrow.', 1, 1),
('Good morning! Have a bright day.', 2, 1),
('Every morning is a fresh start.', 2, 1),
('सच्चा दोस्त मुश्किल में साथ देता है।', 3, 2),
('दोस्ती सबसे प्यारा रिश्ता है।', 3, 2),
('सुप्रभात! आपका दिन शुभ हो।', 4, 2),
('नई सुबह, नई उम्मीदें।', 4, 2);
